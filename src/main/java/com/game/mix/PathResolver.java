package com.game.mix;

abstract class PathResolver{
	// URLs and absolute or ./ paths stay as given; other paths go under the data folder
	public static String resolvePath(String param0){
		int localVar0=param0.indexOf(":/",0);
		// Counts as a URL only when no slash comes before the first ":/".
		if(localVar0!=-1&&param0.indexOf("/",0)==localVar0+1) return param0;
		if(param0.startsWith("./")||param0.startsWith("/")) return param0;
		return "monkey://data/"+param0;
	}
}
