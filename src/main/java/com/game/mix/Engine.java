/*
 * Global statics that connect the engine to the Android side. View size, update rate and exit all
 * go through delegate, which Activity2 sets in its constructor, so none of them work before the
 * activity exists. File access maps three path forms to assets or files and reads them whole.
 */
package com.game.mix;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Static engine state: the game app, its delegate (the runtime), screen size, update rate and
 * asset access.
 */
abstract class Engine
{
	static BaseApplication app;
	static EngineConfig config;
	static Activity2 delegate;
	static Object util1;
	static Object util2;
	static int connectivity;
	static int counter;
	static int offset;
	static int state;
	static Point3[] points;
	static Object target;

	/** Width of the game view in pixels. */
	static int getWidth()
	{
		return delegate.view.getWidth();
	}

	static int getHeight()
	{
		return delegate.view.getHeight();
	}

	/** Sets the number of updates per second. */
	static void setUpdateRate(int hz)
	{
		delegate.loop.rate = hz;
	}

	/** Stops the loop and closes the activity. */
	static void exit()
	{
		delegate.loop.stop();
		delegate.getActivity().finish();
	}

	/**
	 * Opens a data file: monkey://data/x is the asset x, an absolute path a file.
	 */
	static InputStream open(String path) throws IOException
	{
		if (path.startsWith("monkey://data/"))
			return delegate.getActivity().getAssets().open(path.substring(14));
		if (path.startsWith("/"))
			return new FileInputStream(path);
		// Any other path is also an asset, with a leading ./ dropped.
		return delegate.getActivity().getAssets().open(path.startsWith("./") ? path.substring(2) : path);
	}

	/** The whole content of a data file (a path as open takes it). */
	static byte[] read(String path) throws IOException
	{
		InputStream in = open(path);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; )
			out.write(buf, 0, n);
		in.close();
		return out.toByteArray();
	}

	/** The text of a data file in UTF-8, or "" when it cannot be read. */
	static String loadString(String path)
	{
		try
		{
			return new String(read(PathResolver.resolvePath(path)), "UTF-8");
		}
		catch (IOException e)
		{
			// A missing file, a failed read and an unsupported charset all land here and give "".
			return "";
		}
	}

	/** Turns \r\n and \r line ends into \n. */
	static String normalize(String text)
	{
		// CR LF is replaced first, so that pair becomes one \n and not two.
		return text.replace("\r\n", "\n").replace('\r', '\n');
	}
}
