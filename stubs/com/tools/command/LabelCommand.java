/*
 * Stand-in for LabelCommand of the Gprinter ESC/TSC command SDK (com.tools.command), a local jar with
 * no Maven coordinate. The app only takes its cash-drawer pin numbers (FOOT) for EscCommand.addGeneratePlus.
 */
package com.tools.command;

public class LabelCommand {

    /** The cash-drawer kick-out connector pin: F2 is pin 2 (m = 0), F5 is pin 5 (m = 1). */
    public enum FOOT {
        F2(0), F5(1);

        private final byte value;

        FOOT(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }
}
