/*
 * The host's part for android.widget.TabHost: Robolectric's own ShadowTabHost (and its ShadowTabSpec) keep tab specs
 * in a list and never add their indicators to the TabWidget, so the app's tab bar (TabUtility) finds no tab views.
 * These shadows take their place and implement nothing, so the platform's own TabHost code runs.
 */
package stubs.device

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class RealTabSpec
