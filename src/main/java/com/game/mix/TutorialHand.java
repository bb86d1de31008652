/*
 * A hand sprite that shows gestures. followPath chains one move action per pair of points and ends
 * with a 500 ms delay. When that delay ends, onAction either replays the same path (loop) or calls
 * reset on the SliderPanel given to setup. createMove builds a slide-in and press gesture at one
 * point, either as the start of a path or as two endless cycles. Both methods clear earlier
 * handlers and return the hand to baseSize first, so a new gesture replaces the old one.
 */
package com.game.mix;

class TutorialHand extends Sprite2 implements Toggleable {
  SliderPanel callback = null;
  
  float baseSize = 0.0F;
  
  float angle = 0.0F;
  
  boolean loop = false;
  
  boolean showStart = false;
  
  PointList path = null;
  
  @Override
  public final void onAction(Action2 action, Sprite owner) {
    // followPath passes this hand to its closing DelayAction, which is what leads here. Looping
    // replays with the stored path and showStart flag.
    if (this.loop) {
      followPath(this.path, this.showStart, true);
    } else {
      this.callback.reset();
    } 
  }
  
  /**
   * size is kept in baseSize and sets the hand's size. rotation is kept in angle and is also
   * used as the rotation.
   */
  public final TutorialHand setup(float size, float rotation, SliderPanel listener) {
    super.init(GameState.assets.loadImage("images/hand.png", "", 1, 
          TextureFilter.defaultFlags));
    this.callback = listener;
    this.baseSize = size;
    this.angle = rotation;
    // The pivot sits near the top-left of the image rather than at its centre.
    setPivot(0.32F, 0.1F);
    setRotation(rotation);
    return this;
  }
  
  /**
   * The path needs at least two points, or one when startAtBeginning is set; otherwise there is no
   * action to attach the closing delay to. Segment time is distance / (content height * 0.00025).
   * Example: 100 units at width 1000 takes 400 ms.
   */
  public final void followPath(PointList pointList, boolean startAtBeginning, boolean loop) {
    clearHandlers();
    resetPosition();
    setVisible(true);
    this.loop = loop;
    this.showStart = startAtBeginning;
    this.path = pointList;
    Action2 currentFollowAction = null;
    // createMove with holdStartState false returns its slide action, so the first path segment is
    // linked to run after the slide-in.
    if (startAtBeginning) {
      currentFollowAction = createMove(pointList.get(0).x, pointList.get(0).y, false);
    } 
    for (int i = 1; i < pointList.size(); i++) {
      Point2 p1 = pointList.get(i - 1);
      Point2 p2 = pointList.get(i);
      int totalTime = (int)(
        MathUtil2.distance(p1.x, p1.y, p2.x, p2.y) / (Dimens.getContentHeight() * 0.00025F));
      Action2 segmentAction = (new FromPointAction()).reuse(p2.x, p2.y, totalTime, null, 0, -1);
      // Without a start gesture, the hand jumps to the first point and the first segment is
      // attached directly; each later segment is linked to the one before it.
      if (i == 1 && currentFollowAction == null) {
        setPosition(p1.x, p1.y);
        addHandler(segmentAction);
      } 
      if (currentFollowAction != null)
        currentFollowAction.link(segmentAction, this); 
      currentFollowAction = segmentAction;
    } 
    Action2 triggerCallback = (new DelayAction()).reuse(500, 1, this, false);
    currentFollowAction.link(triggerCallback, this);
  }
  
  public final FromPointAction createMove(float targetX, float targetY, boolean holdStartState) {
    clearHandlers();
    resetPosition();
    setVisible(true);
    // The start point is offset from the target by one hand width in x and three quarters of its
    // height in y, so the hand slides in diagonally.
    float originX = targetX + getWidth();
    float originY = targetY + getHeight() * 0.75F;
    setPosition(originX, originY);
    
    // The factor is 1.5 times baseSize over the current height. Example: baseSize 40 and height 40
    // give 1.5.
    scaleBy(this.baseSize * 1.5F / getHeight(), true, true);
    
    FromPointAction slideAction = (new FromPointAction()).reuse(targetX, targetY, 1000, null, 14, -1);
    
    Action2 pauseAction = (new Action()).reuse(0.6666667F, 1000, null, 14);
    
    addHandler(slideAction);
    addHandler(pauseAction);
    // With holdStartState set, slide and slide-back link to each other, and pause and idle link to
    // each other, forming two endless cycles. null is returned because nothing can follow them.
    if (holdStartState) {
      Action2 slideBackAction = (new FromPointAction()).reuse(originX, originY, 1000, null, 14, -1);
      
      Action2 idleAction = (new Action()).reuse(1.5F, 1000, null, 14);
      
      slideAction.link(slideBackAction, this);
      slideBackAction.link(slideAction, this);
      
      pauseAction.link(idleAction, this);
      
      idleAction.link(pauseAction, this);
      return null;
    } 
    return slideAction;
  }
  
  public final void resetPosition() {
    // The factor is baseSize over the current height. Example: height 60 and baseSize 40 give 2/3.
    scaleBy(this.baseSize / getHeight(), true, true);
  }
}
