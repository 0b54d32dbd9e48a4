/*
 * Holds one process-wide trace level and prints a message only when its level is at or above that
 * level, so lower settings print more: at 0 messages of every level from 0 up print, at 4 only
 * level-4 messages do. The level is read from the trace.level system property when the class is
 * first loaded and can be changed with setTraceLevel. Messages go to System.out and exception
 * stack traces to the standard error stream.
 */
package oracle.security.admin.util;

import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Trace output filtered by the current trace level.
 */
public class AdminTRACE
{

        // trace levels
        public static final int USR = 4;
        public static final int ADM = 1;
        public static final int DEV = 0;

        // trace categories
        public static final int DBG = DEV;
        public static final int INF = ADM;
        public static final int WRN = 2;
        public static final int ERR = 3;
        public static final int CRT = 4;

        /**
         * A non-numeric property makes parseInt throw during class initialization. The default of
         * 5 is above every level constant, so no message passes.
         */
        static int m_CurrentTraceLevel = Integer.parseInt(System.getProperty("trace.level", "5"));

        /**
         * The streams are replaced only here, once; lowering the level later with setTraceLevel
         * still writes into the discarding streams.
         */
        static
        {
                // Above USR, the standard streams discard what is printed to them.
                if (m_CurrentTraceLevel > USR)
                {
                        System.setErr(new PrintStream(OutputStream.nullOutputStream()));
                        System.setOut(new PrintStream(OutputStream.nullOutputStream()));
                }
        }


        public static void setTraceLevel(int newTraceLevel)
        {
                m_CurrentTraceLevel = newTraceLevel;
                System.out.println("New trace level: " + m_CurrentTraceLevel);
        }

        public static int getTraceLevel()
        {
                return (m_CurrentTraceLevel);
        }


        /**
         * misc. out
         */
        public static void out(Object anObject)
        {
                // toString runs before the level check, so a null argument throws even when
                // nothing would print.
                String data = (anObject.toString());
                if (m_CurrentTraceLevel <= DEV)
                        internalOut(DEV, data);
        }

        public static void out(String data)
        {
                if (m_CurrentTraceLevel <= DEV)
                        internalOut(DEV, data);
        }

        /**
         * leveled out
         */
        public static void out(int level, String data)
        {
                if (m_CurrentTraceLevel <= level)
                        internalOut(level, data);
        }

        /**
         * exception out
         */
        public static void out(Exception e)
        {
                // Stack traces are printed at levels 0 to 2.
                if (m_CurrentTraceLevel <= WRN)
                {
                  e.printStackTrace();
                }
                else
                if (m_CurrentTraceLevel <= DEV)
                {
                  internalOut(DEV, e.toString());
                }
        }


        /**
         * level is not used here; each caller does the filtering.
         */
        private static void internalOut(int level, String data)
        {

                System.out.println(data);
        }
}
