/*
 * Holds a 2D affine transform as six floats, mapping (x, y) to (x*scaleX + y*shearX + translateX,
 * x*shearY + y*scaleY + translateY). rotate, scale and translate all go through multiply, which
 * post-multiplies. Each new operation therefore acts in the frame already transformed. The
 * int-returning mutators always return 0.
 */
package com.game.mix;

class AffineMatrix {
   float scaleX = 1.0F;
   float shearY = 0.0F;
   float shearX = 0.0F;
   float scaleY = 1.0F;
   float translateX = 0.0F;
   float translateY = 0.0F;

   public final AffineMatrix resetIdentity() {
      this.loadIdentity();
      return this;
   }

   public final int rotate(float degrees) {
      // Degrees become radians through ArrayUtil.degToRad. At 90 degrees the point (1, 0) maps to
      // about (0, -1).
      this.multiply((float)Math.cos(ArrayUtil.degToRad * degrees), -((float)Math.sin(ArrayUtil.degToRad * degrees)), (float)Math.sin(ArrayUtil.degToRad * degrees), (float)Math.cos(degrees * ArrayUtil.degToRad), 0.0F, 0.0F);
      return 0;
   }

   public final int scale(float sx, float sy) {
      this.multiply(sx, 0.0F, 0.0F, sy, 0.0F, 0.0F);
      return 0;
   }

   public final int loadIdentity() {
      this.set(1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F);
      return 0;
   }

   public final int set(float scaleX, float shearY, float shearX, float scaleY, float translateX, float translateY) {
      this.scaleX = scaleX;
      this.shearY = shearY;
      this.shearX = shearX;
      this.scaleY = scaleY;
      this.translateX = translateX;
      this.translateY = translateY;
      return 0;
   }

   /**
    * After scale(2, 2), translate(5, 0) sets translateX to 2*5 + 0*0 + 0 = 10, because the offset
    * passes through the existing matrix.
    */
   public final int multiply(float m00, float m01, float m10, float m11, float tx, float ty) {
      float scaleX = this.scaleX;
      float shearX = this.shearX;
      float shearY = this.shearY;
      float scaleY = this.scaleY;
      this.set(
         m00 * scaleX + m01 * shearX,
         m00 * shearY + m01 * scaleY,
         scaleX * m10 + shearX * m11,
         m10 * shearY + m11 * scaleY,
         scaleX * tx + shearX * ty + this.translateX,
         shearY * tx + scaleY * ty + this.translateY
      );
      return 0;
   }

   public final int transformX(float x, float y) {
      // The (int) cast truncates toward zero: 2.9 gives 2 and -0.5 gives 0.
      return (int)(x * this.scaleX + y * this.shearX + this.translateX);
   }

   public final int transformY(float x, float y) {
      return (int)(x * this.shearY + y * this.scaleY + this.translateY);
   }

   public final int translate(float tx, float ty) {
      this.multiply(1.0F, 0.0F, 0.0F, 1.0F, tx, ty);
      return 0;
   }
}
