/*
 * A section whose view comes from the binding class given as type argument B, inflated by
 * reflection.
 */
package unnamed;

import android.content.Context;
import android.view.*;

import java.lang.reflect.ParameterizedType;

public abstract class FeatureView<B> extends DesignSection {
    public B binding;

    public abstract void initViews(ConfigStore store);

    public abstract void bindData(ConfigStore store);

    @Override
    public View createView(Context context) {
        // B is read from the direct superclass, so only a class declared as extending
        // FeatureView<SomeBinding> itself yields a binding type.
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Calls the binding's static inflate(LayoutInflater); initViews and bindData then see
            // binding set, before the root view is returned.
            binding = (B) type.getMethod("inflate", LayoutInflater.class).invoke(null, LayoutInflater.from(context));
            initViews(store);
            bindData(store);
            return (View) type.getMethod("getRoot").invoke(binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
