// Stand-in for JDAddressSelector (chihane.jdaddressselector.model.City): one choice of an address level.
package chihane.jdaddressselector.model;

public class City {
    public int id;
    public String name;
}
