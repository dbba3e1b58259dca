package unnamed;


public class ShapeItem extends ChoiceItem {

    public ShapeItem() {
        super(false, "形状", "shape", new String[]{"圆角", "圆形", "方形"}, new String[]{"round", "circle", "square"});
    }
}
