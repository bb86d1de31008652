package com.game.mix;

abstract class ListEnumerator extends TileIterator {
  ElapsedTimer list = null;
  
  int version = 0;
  
  int index = 0;
  
  int current = 0;
  
  public final ListEnumerator init(ElapsedTimer list) {
    super.self();
    this.list = list;
    this.version = list.modCount;
    return this;
  }
  
  /**
   * Compares the list's modCount with the value captured in init. Any change is reported
   * through ArrayUtil.fail.
   */
  public final void checkConcurrency() {
    if (this.list.modCount != this.version)
      ArrayUtil.fail("ListEnumerator.CheckConcurrency: Concurrent list modification"); 
  }
}
