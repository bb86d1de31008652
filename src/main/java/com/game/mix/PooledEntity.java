/*
 * A base for pooled objects, holding an active flag and a pool slot index.
 */
package com.game.mix;

abstract class PooledEntity extends Chainable2 {
  boolean active = false;
  
  int pooledIndex = 0;
  
  public final PooledEntity reset() {
    super.self();
    return this;
  }
}
