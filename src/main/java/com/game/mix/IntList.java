/*
 * An int list built on ObjectQueue's elements array, count, modCount and rangeCheck, storing each
 * value inside a NumberBox. get unboxes the value, and insert shifts later elements up by one
 * before placing the new value.
 */
package com.game.mix;

class IntList extends ObjectQueue {
  public final IntList clear() {
    super.initQueue();
    return this;
  }
  
  public final boolean add(int value) {
    if (this.count + 1 > ArrayUtil.length(this.elements))
      ensureCapacity(this.count + 1); 
    // Each value is boxed in a new NumberBox, and modCount rises on every add and insert.
    this.elements[this.count] = (new NumberBox()).setValue(value);
    this.count++;
    this.modCount++;
    return true;
  }
  
  public final int get(int index) {
    if (this.rangeCheck)
      checkIndex(index); 
    return ((NumberBox)ArrayUtil.cast(NumberBox.class, this.elements[index])).value;
  }
  
  /**
   * Inserting at index == count appends through add, since checkIndex would reject that index.
   * Otherwise elements are copied from the end downward so none is overwritten. Example: [a, b, c]
   * with x inserted at 1 becomes [a, x, b, c].
   */
  public final void insert(int index, int value) {
    if (index == this.count) {
      add(value);
      return;
    }
    if (this.rangeCheck)
      checkIndex(index); 
    if (this.count + 1 > ArrayUtil.length(this.elements))
      ensureCapacity(this.count + 1); 
    int i = this.count;
    while (i > index) {
      this.elements[i] = this.elements[i - 1];
      i--;
    } 
    this.elements[index] = (new NumberBox()).setValue(value);
    this.count++;
    this.modCount++;
  }
}
