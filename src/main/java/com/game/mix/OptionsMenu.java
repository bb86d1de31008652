/*
 * Two-button panel built on SlidingPanel. build lays out a message and the two option buttons, and
 * update reports a tap on either button to the listener as its index. LevelScreen uses it as the
 * rating prompt, where index 0 is the rate button and 1 is remind later.
 */
package com.game.mix;

class OptionsMenu extends SlidingPanel {
   Label messageLabel = null;
   LanguageButton[] options = new LanguageButton[2];

   @Override
   public final boolean update() {
      // The base panel's update gets first claim on input. Only when it declines are the option
      // buttons hit-tested.
      if (super.update()) {
         return true;
      } else {
         if (RegisterBridge.touchHit(0) != 0) {
            for (int index = 0; index < ArrayUtil.length(this.options); index++) {
               if (this.options[index].containsPoint(RegisterBridge.touchX(0), RegisterBridge.touchY(0))) {
                  GameState.sounds.playSound(0, -1, 1.0F);
                  // The panel is told to hide before the listener is called, for either option.
                  this.animate(false);
                  super.listener.onSelect(this, index);
                  return true;
               }
            }
         }

         return false;
      }
   }

   public final OptionsMenu build(float width, float height, String title, Listener resultListener) {
      super.init(width, height, title, resultListener);
      // Dividing by the font's own size turns 3.5% of content height into a scale factor for that
      // font.
      float textSize = Dimens.getContentHeight() * 0.035F * FontScale.scale / GameSetup.lightFont.getLineHeight();
      String prompt = Strings.ratePrompts[GameState.languageIndex];
      String text;
      // With retryCount 0 the text offers a reward, with "50" filled into the template to match
      // the 50 coins LevelScreen pays for choice 0. Otherwise it thanks the player and relabels
      // the inherited label with the rate caption.
      if (GameSetup.retryCount == 0) {
         text = prompt + MathUtil2.format(Strings.rateRewardTemplates[GameState.languageIndex], new String[]{"50"});
      } else {
         text = prompt + Strings.rateThanks[GameState.languageIndex];
         super.label.setText(Strings.rateButtonLabels[GameState.languageIndex], "");
      }

      this.messageLabel = new Label()
         .init(text, GameSetup.lightFont, textSize, 2, false, false, width * 0.9F, 0.0F, "");
      this.messageLabel.setPosition(width * 0.5F, 0.4F * height);
      this.messageLabel.setColor(Dimens.charcoal);
      this.addChild(this.messageLabel);
      // rows sets each button's vertical position as a share of panel height, 69% and 85%. Both
      // sit below the message at 40%.
      float[] rows = new float[]{0.69F, 0.85F};
      String[] labels = new String[2];
      labels[0] = Strings.rateButtonLabels[GameState.languageIndex];
      labels[1] = Strings.remindLaterLabels[GameState.languageIndex];
      // Red goes with the rate button and green with remind later.
      int[][] colors = new int[][]{Globals.red, Globals.green};

      for (int index = 0; index < ArrayUtil.length(this.options); index++) {
         // Built at a nominal 100x25, then scaled to fit both 5.5% of content height in height and
         // 80% of panel width.
         this.options[index] = new LanguageButton().init(100.0F, 25.0F, labels[index], GameSetup.lightFont, Dimens.baseColor, colors[index]);
         this.options[index]
            .scaleBy(
               MathUtil.minFloat(Dimens.getContentHeight() * 0.055F / this.options[index].getHeight(), width * 0.8F / this.options[index].getWidth()),
               true,
               true
            );
         this.options[index].setPosition(width * 0.5F, rows[index] * height);
         this.addChild(this.options[index]);
      }

      return this;
   }
}
