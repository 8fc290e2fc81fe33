/*
 * Static forwarding helpers: each method hands one call to a platform or Material component API
 * (autofill, window insets, focus highlight, handwriting delegation) or constructs a platform
 * object, and returns whatever that call gives back. The object keeps no state, so the methods can
 * be called in any order. The two no-argument methods do nothing.
 */
package kotlin.io.path

import android.content.res.loader.ResourcesLoader
import android.view.ViewStructure
import android.view.WindowInsets
import android.view.autofill.AutofillId

import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.textfield.TextInputLayout

import java.nio.file.FileSystemException

object LinkFollowingExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun noOp() {
    }

    @JvmStatic
    fun autofillId(layout: TextInputLayout): AutofillId? {
        // The nullable return type lets a null from the view reach the caller unchanged.
        return layout.getAutofillId()
    }

    @JvmStatic
    fun noOpAlt() {
    }

    @JvmStatic
    fun createResourcesLoader(): ResourcesLoader {
        return android.content.res.loader.ResourcesLoader()
    }

    @JvmStatic
    fun fileSystemException(file: String?): FileSystemException {
        // A null file name is allowed here and passes straight into the exception.
        return java.nio.file.FileSystemException(file)
    }

    @JvmStatic
    fun onProvideAutofillStructure(layout: TextInputLayout, structure: ViewStructure, flags: Int) {
        layout.onProvideAutofillStructure(structure, flags)
    }

    @JvmStatic
    fun onProvideAutofillVirtualStructure(layout: TextInputLayout, structure: ViewStructure, flags: Int) {
        // The flags value goes to the layout unchanged.
        layout.onProvideAutofillVirtualStructure(structure, flags)
    }

    @Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
    @JvmStatic
    fun rootWindowInsets(layout: BaseTransientBottomBar.SnackbarBaseLayout): WindowInsets? {
        // Null is returned when the layout is not attached to a window.
        return layout.getRootWindowInsets()
    }

    @JvmStatic
    fun setDefaultFocusHighlightEnabled(view: NavigationBarItemView, enabled: Boolean) {
        view.setDefaultFocusHighlightEnabled(enabled)
    }

    @JvmStatic
    fun setHandwritingDelegatorCallback(bar: SearchBar, runnable: Runnable?) {
        // The runnable, including null, goes to the bar unchanged.
        bar.setHandwritingDelegatorCallback(runnable)
    }
}
