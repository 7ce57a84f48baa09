// Stand-in for JDAddressSelector (chihane.jdaddressselector.OnAddressSelectedListener): told the
// choice once the last level with choices is picked; levels without choices are null.
package chihane.jdaddressselector;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

public interface OnAddressSelectedListener {
    void onAddressSelected(Province province, City city, County county, Street street);
}
