package digital.dispatch.soaplibraryv2;

public class GlobalVar {

	public static boolean LOG_ENABLED = false;
	/**
	 * Separator string shared across the library.
	 */
	public static String SEPERATOR = ";";

	
	//Errors occur while enumeration should start from 100
	public static int GENERIC_ERROR = 100;
	public static int CONNECTION_ERROR = 101;
}
