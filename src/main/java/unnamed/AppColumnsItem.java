/*
 * A SliderItem preset whose label, flag and numbers are all fixed in the constructor.
 */
package unnamed;

public class AppColumnsItem extends SliderItem {
    public AppColumnsItem() { super(false, "每行应用数", 4, 1, 6); }
}
