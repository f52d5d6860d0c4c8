package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base for fragments that own a view binding. The view comes from createBinding, and once it
 * exists the hooks run in a fixed order, so subclasses fill in the hooks instead of overriding
 * onCreateView and onViewCreated.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    public final String TAG = getClass().getSimpleName();
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    public T binding;

    public abstract T createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void initViews();

    public abstract void bindListeners();

    /**
     * Runs after initViews and before bindListeners. Does nothing unless overridden.
     */
    public void initDevicePage() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run in a fixed order: initViews, initDevicePage, bindListeners. Listeners can
        // rely on the views being set up.
        initViews();
        initDevicePage();
        bindListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
