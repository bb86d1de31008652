/*
 * A short-lived sprite that, on each update, ages, grows, spins, fades and drifts, and removes
 * itself when any of these runs out. Each rate is per unit of elapsedTime. Velocity is added to a
 * speed kept in scratchPoint rather than to the position, and damping bleeds that speed off. kill
 * hides the sprite and tells the listener given to init, so init has to run before the first
 * update.
 */
package com.game.mix;

class MovingSprite extends Sprite2 {
  SpriteListener listener = null;
  
  boolean unbounded = true;
  
  float minY = 0.0F;
  
  float maxY = 0.0F;
  
  float minX = 0.0F;
  
  float maxX = 0.0F;
  
  float growthX = 0.0F;
  
  float growthY = 0.0F;
  
  int elapsed = 0;
  
  int lifetime = 0;
  
  float alphaGrowth = 0.0F;
  
  float velocityX = 0.0F;
  
  float velocityY = 0.0F;
  
  float damping = 0.0F;
  
  float spin = 0.0F;
  
  @Override
  public final void update(int elapsedTime) {
    super.update(elapsedTime);
    if (!isVisible())
      return; 
    this.elapsed += elapsedTime;
    // A lifetime of 0 kills the sprite on the first update with a positive elapsedTime.
    if (this.elapsed > this.lifetime) {
      kill();
      return;
    } 
    if (this.growthX != 0.0F || this.growthY != 0.0F) {
      float newW = getWidth() + this.growthX * elapsedTime;
      float newH = getHeight() + this.growthY * elapsedTime;
      // Shrinking to zero or below in either dimension, or fading to zero alpha, ends the sprite
      // instead of applying the value.
      if (newW <= 0.0F || newH <= 0.0F) {
        kill();
        return;
      } 
      setSize(newW, newH, true, true);
    } 
    if (this.spin != 0.0F)
      setRotation(getRotation() + this.spin * elapsedTime); 
    if (this.alphaGrowth != 0.0F) {
      float newA = getAlpha() + this.alphaGrowth * elapsedTime;
      if (newA <= 0.0F) {
        kill();
        return;
      } 
      setAlpha(newA, true);
    } 
    // velocityX and velocityY act as acceleration. Example: velocityX 0.001 and elapsedTime 16
    // give a speed of 0.016, so x moves 0.016 * 16 = 0.256 on that update.
    this.scratchPoint.x += this.velocityX * elapsedTime;
    this.scratchPoint.y += this.velocityY * elapsedTime;
    if (this.damping > 0.0F) {
      this.scratchPoint.x -= this.scratchPoint.x * this.damping * elapsedTime;
      this.scratchPoint.y -= this.scratchPoint.y * this.damping * elapsedTime;
    } 
    setPosition(getX() + this.scratchPoint.x * elapsedTime, getY() + this.scratchPoint.y * elapsedTime);
    // Bounds are only enforced after setBounds has been called.
    if (!this.unbounded && (getX() < this.minX || getX() > this.maxX || 
      getY() < this.minY || getY() > this.maxY))
      kill(); 
  }
  
  public final MovingSprite init(TextureFilter texture, SpriteListener listener) {
    super.init(texture);
    this.listener = listener;
    return this;
  }
  
  public final void kill() {
    setVisible(false);
    this.listener.onSpriteDone(this);
  }
  
  public final void setBounds(float minY, float maxY, float minX, float maxX) {
    this.unbounded = false;
    this.minY = minY;
    this.maxY = maxY;
    this.minX = minX;
    this.maxX = maxX;
  }
}
