/*
 * Loads one image for a listener. setup must run first. run does nothing once cancelled. Otherwise
 * it removes the task from Clock, then hands the listener a TextureFilter built from the prepared
 * source, or null when nothing loaded.
 */
package com.game.mix;

class LoadTask extends TaskBase implements ImageRequest {

    String path = "";
    int frames = 0;
    int flags = 0;
    ImageListener listener = null;

    @Override
    public final void run() {
        if (isCancelled()) {
            return;
        }
        Clock.remove(this);
        // loaded and source come from TaskBase. source is prepared before it configures the
        // filter.
        if (this.loaded) {
            this.source.prepare();
            this.listener.onImageLoaded(new TextureFilter().self().configure(this.source, this.frames, this.flags), this.path, this);
            return;
        }
        this.listener.onImageLoaded(null, this.path, this);
    }

    @Override
    public final void stop() {
        // Stopping adds the task back to Clock before the base stop runs.
        Clock.add(this);
        super.stop();
    }

    /**
     * Resets the base task first, then resolves the path. Frames and flags later configure the
     * TextureFilter.
     */
    public final LoadTask setup(String path, int frames, int flags, ImageListener listener) {
        super.reset();
        this.queue = Assets.getQueue();
        this.path = path;
        this.resolved = PathResolver.resolvePath(path);
        this.frames = frames;
        this.flags = flags;
        this.listener = listener;
        return this;
    }
}
