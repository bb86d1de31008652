package com.game.mix;

abstract class PathResolver{
	// URLs and absolute or ./ paths stay as given; other paths go under the data folder
	public static String resolvePath(String path){
		int schemeEnd=path.indexOf(":/",0);
		// Counts as a URL only when no slash comes before the first ":/".
		if(schemeEnd!=-1&&path.indexOf("/",0)==schemeEnd+1) return path;
		if(path.startsWith("./")||path.startsWith("/")) return path;
		return "monkey://data/"+path;
	}
}
