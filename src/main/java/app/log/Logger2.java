/*
 * Checks each log call against the shared, publicly writable logLevel threshold and, when that
 * level is enabled, builds a line that starts with the caller's simple class name, method and
 * source line. Each logX method tests its isXEnabled predicate and then calls callerInfo, which
 * finds the caller by a fixed stack depth. logException instead prints the exception's stack trace
 * directly, and log(tag, message) sends its text through logDebug.
 */
package app.log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Naive logger with enumerated logging levels.
 * Messages are assembled with caller info but not written anywhere.
 */
public final class Logger2
{

	/**
	 * Defaults to VERBOSE (5), and 5 is above every predicate's threshold, so every isXEnabled
	 * method returns true until this field is lowered.
	 */
	public static int logLevel = Logger2.LEVEL_VERBOSE;

	/**
	 * Levels rise from 0 to 5. Each predicate compares logLevel with a fixed constant using a
	 * strict greater-than.
	 */
	public static final int LEVEL_NONE = 0;
	public static final int LEVEL_ERROR = 1;
	public static final int LEVEL_WARN = 2;
	public static final int LEVEL_INFO = 3;
	public static final int LEVEL_DEBUG = 4;
	public static final int LEVEL_VERBOSE = 5;

	private static final String rootBeerTag = "RootBeer";
	private static final String qLogTag = "QLog";


	/**
	 * The private constructor means the class is used only through its static members.
	 */
	private Logger2()
	{
	}


	public static void logDebug(Object message)
	{
		if(isDebugEnabled())
		{
			StringBuilder lineBuilder = new StringBuilder();
			lineBuilder.append( callerInfo() );
			lineBuilder.append(message);
		}
	}


	public static void logException(Exception exception)
	{
		if(Logger2.isErrorEnabled())
		{
			// When enabled, the exception goes to printStackTrace rather than into a built line.
			exception.printStackTrace();
		}
	}


	public static void logError(Object message)
	{
		if(isErrorEnabled())
		{
			StringBuilder lineBuilder = new StringBuilder();
			lineBuilder.append( callerInfo() );
			lineBuilder.append(message);

			lineBuilder = new StringBuilder();
			lineBuilder.append( callerInfo() );
			lineBuilder.append(message);
		}
	}


	public static void logErrorWithThrowable(Object message, Throwable throwable)
	{
		if(isErrorEnabled())
		{
			StringBuilder lineBuilder = new StringBuilder();
			lineBuilder.append( callerInfo() );
			lineBuilder.append(message);
			lineBuilder.append( stackTraceToString(throwable) );

			StringBuilder lineBuilder2 = new StringBuilder();
			lineBuilder2.append( callerInfo() );
			lineBuilder2.append(message);
			lineBuilder2.append( stackTraceToString(throwable) );
		}
	}



	/**
	 * Captures printStackTrace output in memory by writing it through a PrintWriter wrapped around
	 * a StringWriter.
	 */
	private static String stackTraceToString(Throwable throwable)
	{
		final StringWriter result = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(result);
		throwable.printStackTrace(printWriter);
		return result.toString();
	}


	private static String callerInfo()
	{
		// Frame 0 is callerInfo, frame 1 is the logX method and frame 2 is that method's caller.
		// Through log(), frame 2 is log itself, so the prefix names Logger2.
		final StackTraceElement[] ste = new Throwable().getStackTrace();
		final String methodName = ste[2].getMethodName();

		final String fullClassName = ste[2].getClassName();
		final int lineNumber = ste[2].getLineNumber();
		int dotIndex = fullClassName.lastIndexOf('.');
		return fullClassName.substring(dotIndex+1) + ": " + methodName + "() [" + lineNumber + "] - ";
	}


	public static void logWarn(Object message)
	{
		if(isWarnEnabled())
		{
			StringBuilder lineBuilder = new StringBuilder();
			lineBuilder.append( callerInfo() );
			lineBuilder.append(message);
		}
	}


	public static boolean isDebugEnabled()
	{
		// True only for DEBUG (4) or VERBOSE (5).
		return logLevel > LEVEL_INFO;
	}


	public static boolean isErrorEnabled()
	{
		// True for any level above NONE, so only logLevel 0 disables it.
		return logLevel > LEVEL_NONE;
	}

	public static boolean isWarnEnabled()
	{
		// True when logLevel is 3 or more.
		return logLevel > LEVEL_WARN;
	}

	public static boolean isVerboseEnabled()
	{
		// True only at VERBOSE (5).
		return logLevel >LEVEL_DEBUG;
	}

	public static boolean isInfoEnabled()
	{
		// True when logLevel is 2 or more.
		return logLevel > LEVEL_ERROR;
	}


	public static void logVerbose(Object message)
	{
		if(isVerboseEnabled())
		{
			StringBuilder lineBuilder = new StringBuilder();
			lineBuilder.append( callerInfo() );
			lineBuilder.append(message);
		}
	}

	public static void logInfo(Object message)
	{
		if(isInfoEnabled())
		{
			StringBuilder lineBuilder = new StringBuilder();
			lineBuilder.append( callerInfo() );
			lineBuilder.append(message);

			lineBuilder = new StringBuilder();
			lineBuilder.append( callerInfo() );
			lineBuilder.append(message);
		}
	}


	public static void logInfoWithThrowable(Object message, Throwable throwable)
	{
		if(isInfoEnabled())
		{
			StringBuilder lineBuilder = new StringBuilder();
			lineBuilder.append( callerInfo() );
			lineBuilder.append(message);
			lineBuilder.append( stackTraceToString(throwable) );

			lineBuilder = new StringBuilder();
			lineBuilder.append( callerInfo() );
			lineBuilder.append(message);
			lineBuilder.append( stackTraceToString(throwable) );
		}
	}





	/**
	 * The tag and message are joined as "tag: message" and pass through the debug gate.
	 */
	public static void log(String tag, String message)
	{
		logDebug(tag + ": " + message);
	}
}
