package unnamed;

// The single blur step used on Android S and later.
public class ModernBlurTransformation extends BlurTransformation {
    public ModernBlurTransformation() { super(25); }
}
