// Stand-in for JDAddressSelector (chihane.jdaddressselector.model.Street): one choice of an address level.
package chihane.jdaddressselector.model;

public class Street {
    public int id;
    public String name;
}
