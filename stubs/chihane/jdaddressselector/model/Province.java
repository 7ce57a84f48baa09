// Stand-in for JDAddressSelector (chihane.jdaddressselector.model.Province): one choice of an address level.
package chihane.jdaddressselector.model;

public class Province {
    public int id;
    public String name;
}
