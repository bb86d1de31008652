package com.game.mix;

abstract class ListEnumerator extends TileIterator {
  ElapsedTimer list = null;
  
  int version = 0;
  
  int index = 0;
  
  int current = 0;
  
  public final ListEnumerator init(ElapsedTimer list) {
    super.self();
    this.list = list;
    this.version = list.elapsed;
    return this;
  }
  
  /**
   * Compares the list's elapsed counter with the value captured in init. Any change is reported
   * through Log2.error.
   */
  public final void CheckConcurrency() {
    if (this.list.elapsed != this.version)
      Log2.error("ListEnumerator.CheckConcurrency: Concurrent list modification"); 
  }
}
