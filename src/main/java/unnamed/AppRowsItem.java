/*
 * A fixed SliderItem preset, unlike the columns one only in label and numbers.
 */
package unnamed;

public class AppRowsItem extends SliderItem {
    public AppRowsItem() { super(false, "应用行数", 2, 1, 4); }
}
