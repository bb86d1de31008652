/*
 * Growable list of sprites, backed by an Object array and a separate size count. add, insert and
 * removeAt keep every slot below size filled and null out any slot they vacate. Each mutation
 * bumps the inherited modCount. Lookup and removal by value compare by identity, not equals. Index
 * checks in get, insert and removeAt run only when the inherited rangeCheck flag is on.
 */
package com.game.mix;

class ActorList extends ObjectList {
   int size = 0;
   Object[] elements = new Object[0];

   @Override
   public final Enumerator iterator() {
      return new ElementIterator().start(this);
   }

   /**
    * Gives the list 10 empty slots and leaves size unchanged.
    */
   public final ActorList reset() {
      super.initList();
      this.elements = new Object[10];
      return this;
   }

   public final boolean add(Sprite sprite) {
      if (this.size + 1 > ArrayUtil.length(this.elements)) {
         this.ensureCapacity(this.size + 1);
      }

      this.elements[this.size] = sprite;
      ++this.size;
      ++super.modCount;
      return true;
   }

   public final void clear() {
      for (int index = 0; index < this.size; index++) {
         this.elements[index] = null;
      }

      ++super.modCount;
      this.size = 0;
   }

   public final void ensureCapacity(int capacity) {
      int current = ArrayUtil.length(this.elements);
      if (capacity > current) {
         // Grows by half plus one unless more is asked for. A length of 10 that needs 11 becomes
         // 16, and an empty array that needs 1 gets 0*3/2+1 = 1 slot.
         int grown = current * 3 / 2 + 1;
         if (grown >= capacity) {
            capacity = grown;
         }

         this.elements = ArrayUtil.copyOf(this.elements, capacity, Object.class);
         ++super.modCount;
      }
   }

   public final Sprite get(int index) {
      // Index checks run only when rangeCheck is set, and they report through ArrayUtil.fail.
      if (super.rangeCheck) {
         this.checkIndex(index);
      }

      return (Sprite)ArrayUtil.cast(Sprite.class, this.elements[index]);
   }

   public final int indexOf(Sprite sprite) {
      for (int index = 0; index < this.size; index++) {
         if (this.elements[index] == sprite) {
            return index;
         }
      }

      return -1;
   }

   public final void insert(int index, Sprite sprite) {
      if (index == this.size) {
         this.add(sprite);
      } else {
         if (super.rangeCheck) {
            this.checkIndex(index);
         }

         if (this.size + 1 > ArrayUtil.length(this.elements)) {
            this.ensureCapacity(this.size + 1);
         }

         // Shifts from the end toward index so nothing is overwritten. With size 3, inserting at 1
         // moves slot 2 to 3, then slot 1 to 2, and then writes slot 1.
         int position = this.size;

         while (position > index) {
            this.elements[position] = this.elements[position - 1];
            --position;
         }

         this.elements[index] = sprite;
         ++this.size;
         ++super.modCount;
      }
   }

   public final void checkIndex(int index) {
      if (index < 0 || index >= this.size) {
         ArrayUtil.fail("ArrayList.RangeCheck: Index out of bounds: " + String.valueOf(index) + " is not 0<=index<" + String.valueOf(this.size));
      }
   }

   public final boolean remove(Sprite sprite) {
      for (int index = 0; index < this.size; index++) {
         if (this.elements[index] == sprite) {
            this.removeAt(index);
            ++super.modCount;
            return true;
         }
      }

      return false;
   }

   public final Sprite removeAt(int index) {
      if (super.rangeCheck) {
         this.checkIndex(index);
      }

      Sprite removed = (Sprite)ArrayUtil.cast(Sprite.class, this.elements[index]);

      // Moves later elements left by one, then clears the old last slot so the list keeps no stale
      // reference past size.
      while (index < this.size - 1) {
         this.elements[index] = this.elements[index + 1];
         ++index;
      }

      this.elements[this.size - 1] = null;
      --this.size;
      ++super.modCount;
      return removed;
   }

   public final int size() {
      return this.size;
   }
}
