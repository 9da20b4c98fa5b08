package com.tortazo.vpass.ui.login

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * Tab strip of a login switch screen whose tabs are added by the screen itself (TabLayout with the
 * screen's own tabs, unlike LoginTabLayout, which follows a ViewPager2).
 */
class LoginCustomTabLayout(context: Context, attrs: AttributeSet) : TabLayout(context, attrs)
