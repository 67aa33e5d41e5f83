/*
 * Static helpers that split a dotted fully qualified class name into its package and simple name,
 * and derive the source file name and the slash-separated package path.
 */
package generate.utils;

public class Utils {
	
	public static String packagename(String fullname) {
		int p = fullname.lastIndexOf('.');
		String result = null;
		if (p > -1) {
			result = fullname.substring(0, p);
		}
		return result;
	}
	
	public static String classname(String fullname) {
		int p = fullname.lastIndexOf('.');
		String result = fullname;
		if (p > -1) {
			result = fullname.substring(p + 1);
		}
		return result;
	}
	
	public static String classFileName(String fullname) {
		return classname(fullname) +".java";
	}
	
	public static String packageStructure(String fullname) {
		// Example: "a.b.C" gives "a/b/".
		return packagename(fullname).replace('.', '/') + '/';
	}


}
