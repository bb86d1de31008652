/*
 * Loads a bitmap font from a text description and draws strings glyph by glyph in up to three
 * layers. load reads the file through Engine.loadString and passes it to loadGlyphs, which either
 * parses per-glyph records with one image each or, for data starting with "P1", hands off to
 * loadPackedGlyphs, where glyphs cut regions out of shared page images. draw goes through
 * drawWithShadow and drawLayer to drawText, which places every glyph using the fill table's
 * advance plus the x spacing. Character positions given to drawText and getTextWidthRange are
 * 1-based and inclusive, so charIndex 1 to text.length() covers the whole string.
 */
package com.game.mix;

/**
 * Glyph tables are indexed directly by char code, one table each for the fill, border and shadow
 * layers. A glyph draws from its own texture, or, in the packed format, from a region of a shared
 * page whose index is held in its page field.
 */
class BitmapFont {
  /**
   * All three tables stay empty until a load replaces them, so drawing before then skips every
   * character, because no code is below a table length of zero.
   */
  TextureRequest[] borderGlyphs = new TextureRequest[0];
  
  TextureRequest[] glyphs = new TextureRequest[0];
  
  TextureRequest[] shadowGlyphs = new TextureRequest[0];
  
  TextureFilter[] pages = new TextureFilter[0];
  
  /**
   * Created lazily by getSpacing as a new Vector2. Its x is added after each glyph's advance and
   * its y between lines.
   */
  Vector2 spacing = null;
  
  boolean borderEnabled = true;
  
  boolean shadowEnabled = true;
  
  public static BitmapFont create(String fontName, boolean async) {
    return new BitmapFont().load(fontName, async);
  }
  
  public final BitmapFont load(String fontName, boolean async) {
    String data = Engine.loadString(fontName);
    // An empty result is only logged; parsing still runs on it.
    if ("".compareTo(data) == 0)
      ArrayUtil.log("FONT " + fontName + " WAS NOT FOUND!!!"); 
    loadGlyphs(data, fontName, async);
    return this;
  }
  
  public final boolean getBorderEnabled() {
    return this.borderEnabled;
  }
  
  public final int setBorderEnabled(boolean borderEnabled) {
    this.borderEnabled = borderEnabled;
    return 0;
  }
  
  /**
   * A maxIndex of -1 means up to the end of the text, and any larger value is clamped to
   * text.length(). Justification 2 centres on x and 3 right-aligns on x; any other value draws
   * from x unshifted. Returns 0 in every case.
   */
  public final int drawText(String text, float x, float y, TextureRequest[] glyphs, int justification, int charIndex, int maxIndex) {
    if (maxIndex == -1 || maxIndex > text.length())
      maxIndex = text.length(); 
    int offsetX = 0;
    if (justification != 1) {
      int lastIndex;
      if (maxIndex != -1) {
        lastIndex = maxIndex;
      } else {
        lastIndex = text.indexOf("\n", charIndex);
      } 
      if (lastIndex < 0 || lastIndex > maxIndex)
        lastIndex = maxIndex; 
      if (justification == 2) {
        offsetX = (int)(getTextWidthRange(text, charIndex, lastIndex, true) / 2.0F);
      } else if (justification == 3) {
        offsetX = (int)getTextWidthRange(text, charIndex, lastIndex, true);
      } 
    } 
    float penX = x;
    for (int i = charIndex; i <= maxIndex; i++) {
      char ch = text.charAt(i - 1);
      // Codes at or past the table length are skipped without moving the pen, and '\n' is only
      // recognised when the table has a slot for code 10.
      if (ch < '\000' || ch >= ArrayUtil.length(glyphs))
        continue; 
      // A newline draws the rest of the text one line lower (line height plus y spacing) and ends
      // this call, so each line gets its own justification offset.
      if (ch == '\n') {
        drawText(text, x, getLineHeight() + 
            getSpacing().vectorY + y, glyphs, justification, i + 1, maxIndex);
        return 0;
      } 
      TextureRequest glyph = glyphs[ch];
      if (glyph == null)
        continue; 
      // Glyphs that loadGlyphs set up with only a path in async mode can be loaded here, at draw
      // time.
      if (!glyph.isReady())
        glyphs[ch].load(); 
      // A glyph with its own texture is drawn at the pen position; when it was loaded
      // synchronously, its handle was set to minus metrics.from, which applies the glyph offset. A
      // packed glyph adds metrics.from itself and copies a regionSize block starting at
      // regionOrigin on its page.
      if (glyphs[ch].texture != null) {
        Assets.drawTexture(glyphs[ch].texture, penX - offsetX, y, 0);
      } else if (glyphs[ch].page >= 0) {
        Assets.drawRegion(this.pages[glyphs[ch].page], glyphs[ch].metrics.from.vectorX + (-offsetX + penX), y + glyphs[ch].metrics.from.vectorY, (int)(glyphs[ch]).regionOrigin.vectorX, (int)(glyphs[ch]).regionOrigin.vectorY, (int)(glyphs[ch]).regionSize.vectorX, (int)(glyphs[ch]).regionSize.vectorY, 0);
      } 
      // The advance always comes from the fill table, whichever layer is being drawn, so border
      // and shadow glyphs land at the same pen positions as the fill.
      penX += this.glyphs[ch].metrics.progress + getSpacing().vectorX;
    } 
    return 0;
  }
  
  /**
   * Layer 1 selects the border table, 0 the fill table, and any other value the shadow table.
   */
  public final int drawLayer(String text, float x, float y, int layer, int justification, int charIndex, int maxIndex) {
    if (layer == 1) {
      drawText(text, x, y, this.borderGlyphs, justification, charIndex, maxIndex);
    } else if (layer == 0) {
      drawText(text, x, y, this.glyphs, justification, charIndex, maxIndex);
    } else {
      drawText(text, x, y, this.shadowGlyphs, justification, charIndex, maxIndex);
    } 
    return 0;
  }
  
  public final boolean getShadowEnabled() {
    return this.shadowEnabled;
  }
  
  public final int setShadowEnabled(boolean shadowEnabled) {
    this.shadowEnabled = shadowEnabled;
    return 0;
  }
  
  /**
   * Layers are drawn back to front, shadow then border then fill, so the fill ends on top. Each
   * toggle only skips its own layer.
   */
  public final int drawWithShadow(String text, float x, float y, int justification, int charIndex, int maxIndex) {
    if (getShadowEnabled())
      drawLayer(text, x, y, 2, justification, charIndex, maxIndex); 
    if (getBorderEnabled())
      drawLayer(text, x, y, 1, justification, charIndex, maxIndex); 
    drawLayer(text, x, y, 0, justification, charIndex, maxIndex);
    return 0;
  }
  
  /**
   * charIndex 1 with maxIndex -1 covers every character of the string.
   */
  public final int draw(String text, float x, float y, int justification) {
    drawWithShadow(text, x, y, justification, 1, -1);
    return 0;
  }
  
  /**
   * Line height is the space glyph's (code 32) metrics.to.vectorY, and is 0 when the fill table
   * has no space glyph.
   */
  public final int getLineHeight() {
    if (this.glyphs[32] == null)
      return 0; 
    return (int)(this.glyphs[32]).metrics.to.vectorY;
  }
  
  /**
   * Only '\n' counts as a line break. Example: "a\nb" with line height 20 and y spacing 4 gives 1
   * * (20 + 4) + 20 = 44.
   */
  public final float getTextHeight(String text) {
    int numLineBreaks = 0;
    for (int i = 0; i < text.length(); i++) {
      if (text.charAt(i) == '\n')
        numLineBreaks++; 
    } 
    return (numLineBreaks * (
      getLineHeight() + getSpacing().vectorY)) + getLineHeight();
  }
  
  /**
   * Sums advance plus x spacing for each glyph, then trims the end of each line: the trailing
   * spacing and the last glyph's advance are replaced by that glyph's to.vectorX, its drawn right
   * edge. Returns the widest line by absolute value, or the first line's width when firstLineOnly
   * is set and a '\n' is reached. Example: two glyphs with advance 10, spacing 2 and a last
   * to.vectorX of 8 give 24, then 24 - 10 + 8 = 22, then 22 - 2 = 20.
   */
  public final float getTextWidthRange(String text, int charIndex, int maxIndex, boolean firstLineOnly) {
    char lastChar = Character.MIN_VALUE;
    float currentWidth = 0.0F;
    float maxWidth = 0.0F;
    for (int i = charIndex; i <= maxIndex; i++) {
      char ch = text.charAt(i - 1);
      // '\r' and codes without a fill glyph add no width.
      if (ch >= '\000' && ch < ArrayUtil.length(this.glyphs) && ch != '\n' && ch != '\r') {
        if (this.glyphs[ch] != null) {
          currentWidth = currentWidth + this.glyphs[ch].metrics.progress + getSpacing().vectorX;
          lastChar = ch;
        } 
      } else if (ch == '\n') {
        if (MathUtil.absFloat(maxWidth) < MathUtil.absFloat(currentWidth))
          maxWidth = currentWidth - 
            getSpacing().vectorX - (this.glyphs[lastChar]).metrics.progress + 
            (this.glyphs[lastChar]).metrics.to.vectorX; 
        if (firstLineOnly)
          return maxWidth; 
        currentWidth = 0.0F;
        lastChar = ch;
      } 
    } 
    // A trailing space keeps its full advance, so trailing spaces widen the line. The final x
    // spacing is taken off only when this last line becomes the widest.
    if (lastChar >= '\000' && lastChar < ArrayUtil.length(this.glyphs) && lastChar != ' ' && 
      this.glyphs[lastChar] != null)
      currentWidth = currentWidth - (this.glyphs[lastChar]).metrics.progress + (this.glyphs[lastChar]).metrics.to.vectorX; 
    if (MathUtil.absFloat(maxWidth) < MathUtil.absFloat(currentWidth))
      maxWidth = currentWidth - getSpacing().vectorX; 
    return maxWidth;
  }
  
  /**
   * Measures every line and returns the widest.
   */
  public final float getTextWidth(String text) {
    return getTextWidthRange(text, 1, text.length(), false);
  }
  
  public final Vector2 getSpacing() {
    if (this.spacing == null)
      this.spacing = new Vector2().self(); 
    return this.spacing;
  }
  
  public final void setSpacing(Vector2 spacing) {
    this.spacing = spacing;
  }
  
  /**
   * Each record is a run of comma fields: code, type ("{FC" fill, "{BR" border, "{SH" shadow),
   * three fields that are stepped over, from.x, from.y, to.x, to.y, advance, and one more field
   * skipped by the final increment, eleven in all. Parsing ends after the last field or at the
   * first blank one.
   */
  public final int loadGlyphs(String data, String itemPath, boolean async) {
    if (data.startsWith("P1"))
      return loadPackedGlyphs(data, itemPath, async); 
    String[] fields = ArrayUtil.split(data, ",");
    int i = 0;
    int ch = 0;
    this.borderGlyphs = new TextureRequest[65536];
    this.glyphs = new TextureRequest[65536];
    this.shadowGlyphs = new TextureRequest[65536];
    // Image names are built from the path with a .txt suffix trimmed. With base "fonts/main", code
    // 65 uses "fonts/main_65.png", "fonts/main_BORDER_65.png" and "fonts/main_SHADOW_65.png".
    if (itemPath.toLowerCase().endsWith(".txt"))
      itemPath = ArrayUtil.substring(itemPath, 0, -4); 
    while (i < ArrayUtil.length(fields) && 
      fields[i].trim().compareTo("") != 0) {
      ch = Integer.parseInt(fields[i++].trim());
      String glyphType = fields[i++];
      if (glyphType.compareTo("{BR") == 0) {
        i += 3;
        this.borderGlyphs[ch] = new TextureRequest().self();
        (this.borderGlyphs[ch]).metrics.from.vectorX = (Integer.parseInt(fields[i].trim()));
        (this.borderGlyphs[ch]).metrics.from.vectorY = (Integer.parseInt(fields[i + 1].trim()));
        (this.borderGlyphs[ch]).metrics.to.vectorX = (Integer.parseInt(fields[i + 2].trim()));
        (this.borderGlyphs[ch]).metrics.to.vectorY = (Integer.parseInt(fields[i + 3].trim()));
        (this.borderGlyphs[ch]).metrics.progress = (Integer.parseInt(fields[i + 4].trim()));
        // In async mode only the path is stored. Otherwise the image loads now, and its handle is
        // set to minus metrics.from, so drawing at the pen applies the glyph offset.
        if (async) {
          this.borderGlyphs[ch].setPath(itemPath + "_BORDER_" + 
              String.valueOf(ch) + ".png");
        } else {
          (this.borderGlyphs[ch]).texture = Assets.loadImage(itemPath + "_BORDER_" + 
              String.valueOf(ch) + ".png", 1, TextureFilter.defaultFlags);
          (this.borderGlyphs[ch]).texture.setHandle(-(
              this.borderGlyphs[ch]).metrics.from.vectorX, -(
              this.borderGlyphs[ch]).metrics.from.vectorY);
        } 
      } else if (glyphType.compareTo("{SH") == 0) {
        i += 3;
        this.shadowGlyphs[ch] = new TextureRequest().self();
        (this.shadowGlyphs[ch]).metrics.from.vectorX = (
          Integer.parseInt(fields[i].trim()));
        (this.shadowGlyphs[ch]).metrics.from.vectorY = (
          Integer.parseInt(fields[i + 1].trim()));
        (this.shadowGlyphs[ch]).metrics.to.vectorX = (Integer.parseInt(fields[i + 2].trim()));
        (this.shadowGlyphs[ch]).metrics.to.vectorY = (Integer.parseInt(fields[i + 3].trim()));
        (this.shadowGlyphs[ch]).metrics.progress = (Integer.parseInt(fields[i + 4].trim()));
        String glyphImg = itemPath + "_SHADOW_" + 
          String.valueOf(ch) + ".png";
        if (async) {
          this.shadowGlyphs[ch].setPath(glyphImg);
        } else {
          (this.shadowGlyphs[ch]).texture = Assets.loadImage(glyphImg, 1, 
              TextureFilter.defaultFlags);
          (this.shadowGlyphs[ch]).texture.setHandle(-(
              this.shadowGlyphs[ch]).metrics.from.vectorX, -(
              this.shadowGlyphs[ch]).metrics.from.vectorY);
        } 
      } else if (glyphType.compareTo("{FC") == 0) {
        i += 3;
        this.glyphs[ch] = new TextureRequest().self();
        (this.glyphs[ch]).metrics.from.vectorX = (Integer.parseInt(fields[i].trim()));
        (this.glyphs[ch]).metrics.from.vectorY = (Integer.parseInt(fields[i + 1].trim()));
        (this.glyphs[ch]).metrics.to.vectorX = (Integer.parseInt(fields[i + 2].trim()));
        (this.glyphs[ch]).metrics.to.vectorY = (Integer.parseInt(fields[i + 3].trim()));
        (this.glyphs[ch]).metrics.progress = (Integer.parseInt(fields[i + 4].trim()));
        if (async) {
          this.glyphs[ch].setPath(itemPath + "_" + 
              String.valueOf(ch) + ".png");
        } else {
          this
            .glyphs[ch].texture = 
            Assets.loadImage(itemPath + "_" + String.valueOf(ch) + 
              ".png", 1, TextureFilter.defaultFlags);
          this
            .glyphs[ch].texture.setHandle(-this.glyphs[ch].metrics.from.vectorX, -(this.glyphs[ch]).metrics.from.vectorY);
        } 
      } else {
        // An unknown type only steps past the code and type fields, so the next field is read as
        // the next record's code.
        ArrayUtil.log("Error loading font! Char = " + 
            String.valueOf(ch));
        continue;
      } 
      i += 5;
      i++;
    } 
    // The tables are cut to one past the code of the last record read, so entries with higher
    // codes from earlier records are dropped.
    this.borderGlyphs = ArrayUtil.copyOf(this.borderGlyphs, 0, ch + 1);
    this.glyphs = ArrayUtil.copyOf(this.glyphs, 0, ch + 
        1);
    this.shadowGlyphs = ArrayUtil.copyOf(this.shadowGlyphs, 0, ch + 
        1);
    return 0;
  }
  
  /**
   * The header before the first comma picks how page images are named: "P1" joins base and page
   * number with ".", "P1.01" with "_P_", and anything else with nothing. Example: base
   * "fonts/main" and page 0 under P1.01 give "fonts/main_P_0.png".
   */
  public final int loadPackedGlyphs(String data, String itemPath, boolean async) {
    String version = ArrayUtil.substring(data, 0, data.indexOf(",", 0));
    String packSeparator = "";
    if (version.compareTo("P1") == 0) {
      packSeparator = ".";
    } else if (version.compareTo("P1.01") == 0) {
      packSeparator = "_P_";
    } 
    String body = ArrayUtil.substringFrom(data, data.indexOf(",", 0) + 1);
    TextureRequest glyph = null;
    this.borderGlyphs = new TextureRequest[65536];
    this.glyphs = new TextureRequest[65536];
    this.shadowGlyphs = new TextureRequest[65536];
    this.pages = new TextureFilter[256];
    if (itemPath.toLowerCase().endsWith(".txt"))
      itemPath = ArrayUtil.substring(itemPath, 0, -4); 
    int maxCode = 0;
    int maxPage = 0;
    int i = 0;
    // Records are split on ';' and their fields on ','; a record with fewer than two fields ends
    // parsing. The fields are code, B/F/S type, page, region x, y, width, height, field 7 (never
    // read), from.x, from.y, to.x, to.y and advance.
    String[] records = ArrayUtil.split(body, ";");
    while (i < ArrayUtil.length(records)) {
      String[] fields = ArrayUtil.split(records[i++], ",");
      if (ArrayUtil.length(fields) < 2)
        break; 
      int codePoint = Integer.parseInt(fields[0].trim());
      if (maxCode < codePoint)
        maxCode = codePoint; 
      String glyphType = fields[1];
      if (glyphType.compareTo("B") == 0) {
        this.borderGlyphs[codePoint] = new TextureRequest().self();
        glyph = this.borderGlyphs[codePoint];
      } else if (glyphType.compareTo("F") == 0) {
        this.glyphs[codePoint] = new TextureRequest().self();
        glyph = this.glyphs[codePoint];
      } else if (glyphType.compareTo("S") == 0) {
        this.shadowGlyphs[codePoint] = new TextureRequest().self();
        glyph = this.shadowGlyphs[codePoint];
      } else {
        glyph = null;
      } 
      glyph.page = Integer.parseInt(fields[2].trim());
      // Each page image is loaded once, for the first glyph that names it. Page indexes have to
      // fit the 256-entry table.
      if (this.pages[glyph.page] == null) {
        this.pages[glyph.page] = 
          
          Assets.loadImage(itemPath + packSeparator + String.valueOf(glyph.page) + ".png", 1, 
            TextureFilter.defaultFlags);
        if (maxPage < glyph.page)
          maxPage = glyph.page; 
      } 
      glyph.regionOrigin.vectorX = (Integer.parseInt(fields[3].trim()));
      glyph.regionOrigin.vectorY = (Integer.parseInt(fields[4].trim()));
      glyph.regionSize.vectorX = (Integer.parseInt(fields[5].trim()));
      // Region height is stored as one less than the value in the record.
      glyph.regionSize.vectorY = (Integer.parseInt(fields[6].trim()) - 1);
      glyph.metrics.from.vectorX = (Integer.parseInt(fields[8].trim()));
      glyph.metrics.from.vectorY = (Integer.parseInt(fields[9].trim()));
      glyph.metrics.to.vectorX = (Integer.parseInt(fields[10].trim()));
      glyph.metrics.to.vectorY = (Integer.parseInt(fields[11].trim()));
      glyph.metrics.progress = (Integer.parseInt(fields[12].trim()));
    } 
    // Unlike the per-glyph format, the tables are cut at the highest code seen, and pages is cut
    // at the highest page index loaded.
    this.borderGlyphs = ArrayUtil.copyOf(this.borderGlyphs, 0, maxCode + 1);
    this.glyphs = ArrayUtil.copyOf(this.glyphs, 0, maxCode + 1);
    this
      .shadowGlyphs = ArrayUtil.copyOf(this.shadowGlyphs, 0, maxCode + 
        1);
    this.pages = ArrayUtil.copyOf(this.pages, 0, maxPage + 1);
    return 0;
  }
}
