/*
 * A BlurTransformation built with the fixed argument 25.
 */
package unnamed;

// The blur for Android S and later.
public class ModernBlurTransformation extends BlurTransformation {
    public ModernBlurTransformation() { super(25); }
}
