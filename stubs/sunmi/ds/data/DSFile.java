/*
 * Stand-in for DSFile of the Sunmi dual-screen SDK (sunmi.ds.data), a device SDK: what the second screen
 * sends back, which never happens here.
 */
package sunmi.ds.data;

public class DSFile {
}
