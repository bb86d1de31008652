/*
 * A growable list of Entity backed by an Object array, with indexed get and set. add, set and
 * regrowth all bump modCount. Index checks only log, and only when checkBounds is set.
 */
package com.game.mix;

class ItemList2 extends ListBase{
	Object[] itemArray=new Object[0];
	int itemCount=0;
	public final ItemList2 initItemList(){
		super.resetBase();
		// Starts with 10 slots; add grows the array when itemCount reaches its length.
		this.itemArray=new Object[10];
		return this;
	}
	public final boolean add(Entity item){
		if(itemCount+1>ArrayUtil.length(itemArray)) {
			ensureCapacity(itemCount+1);
		}
		itemArray[itemCount]=item;
		itemCount+=1;
		modCount+=1;
		return true;
	}
	// Grows by half plus one, or to the requested size if that is larger
	public final void ensureCapacity(int minCapacity){
		int oldCapacity=ArrayUtil.length(itemArray);
		if(minCapacity>oldCapacity) {
			// Example: 10 slots and a need for 11 gives 10*3/2+1 = 16 slots.
			int newCapacity=oldCapacity*3/2+1;
			if(newCapacity>=minCapacity) {
				minCapacity=newCapacity;
			}
			itemArray=ArrayUtil.copyOf(itemArray,minCapacity,Object.class);
			modCount+=1;
		}
	}
	public final Entity get(int index){
		if(checkBounds) {
			checkIndex(index);
		}
		return (Entity)ArrayUtil.cast(Entity.class,itemArray[index]);
	}
	/**
	 * Only logs an out-of-range index; the caller then goes on to read the array slot.
	 */
	public final void checkIndex(int index){
		if(index<0||index>=itemCount) {
			ArrayUtil.log("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(index)+" is not 0<=index<"+String.valueOf(itemCount));
		}
	}
	/**
	 * Returns the element it replaced, and counts the change in modCount like add does.
	 */
	public final Entity set(int index,Entity item){
		if(checkBounds) {
			checkIndex(index);
		}
		Entity previous=(Entity)ArrayUtil.cast(Entity.class,itemArray[index]);
		itemArray[index]=item;
		modCount+=1;
		return previous;
	}
	public final int size(){
		return itemCount;
	}
}
