package com.game.mix;

class ItemList2 extends ListBase{
	Object[] itemArray=new Object[0];
	int itemCount=0;
	/**
	 * Starts with room for ten items.
	 */
	public final ItemList2 initItemList(){
		super.resetBase();
		this.itemArray=new Object[10];
		return this;
	}
	public final boolean add(Entity param0){
		if(itemCount+1>ArrayUtil.length(itemArray)) {
			ensureCapacity(itemCount+1);
		}
		itemArray[itemCount]=param0;
		itemCount+=1;
		modCount+=1;
		return true;
	}
	// Grows by half plus one, or to the requested size if that is larger
	public final void ensureCapacity(int param0){
		int localVar0=ArrayUtil.length(itemArray);
		if(param0>localVar0) {
			// For example, capacity 10 grows to 16, and a larger request such as 40 is used as is.
			int localVar1=localVar0*3/2+1;
			if(localVar1>=param0) {
				param0=localVar1;
			}
			itemArray=(Object[])ArrayUtil.copyOf(itemArray,param0,Object.class);
			modCount+=1;
		}
	}
	public final Entity get(int param0){
		if(checkBounds) {
			checkIndex(param0);
		}
		return (Entity)ArrayUtil.cast(Entity.class,itemArray[param0]);
	}
	public final void checkIndex(int param0){
		// Only logs when the index is out of range, so the caller's array access still runs.
		if(param0<0||param0>=itemCount) {
			ArrayUtil.log("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(param0)+" is not 0<=index<"+String.valueOf(itemCount));
		}
	}
	public final Entity set(int param0,Entity param1){
		if(checkBounds) {
			checkIndex(param0);
		}
		Entity localVar0=(Entity)ArrayUtil.cast(Entity.class,itemArray[param0]);
		itemArray[param0]=param1;
		modCount+=1;
		return localVar0;
	}
	public final int size(){
		return itemCount;
	}
}
