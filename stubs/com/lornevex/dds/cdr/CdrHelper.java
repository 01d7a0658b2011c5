// Stand-in for the DDS middleware's CDR helper: only the indentation that toString uses.
package com.lornevex.dds.cdr;

public class CdrHelper {

    /**
     * Appends two spaces per indent level.
     */
    public static void printIndent(StringBuffer strBuffer, int indent) {
        for (int i = 0; i < indent; i++) {
            strBuffer.append("  ");
        }
    }
}
