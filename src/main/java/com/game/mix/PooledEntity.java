package com.game.mix;

/**
 * reset leaves active and pooledIndex unchanged.
 */
abstract class PooledEntity extends PoolBase {
  boolean active = false;
  
  int pooledIndex = 0;
  
  public final PooledEntity reset() {
    super.resetState();
    return this;
  }
}
