// Stand-in for JDAddressSelector (chihane.jdaddressselector.model.County): one choice of an address level.
package chihane.jdaddressselector.model;

public class County {
    public int id;
    public String name;
}
