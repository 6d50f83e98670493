/*
 * Dagger module that builds a TabsDecorator from the injected tab list and the activity's support
 * fragment manager, then wraps it in a TabsDecoratorChain.
 */
package com.galmerex.features.components.tabs.factory

import dagger.Module
import dagger.Provides
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.features.components.tabs.decorator.TabsDecorator
import com.galmerex.features.components.tabs.decorator.TabsDecoratorChain

@Module
class TabsFactory {

    @Provides
    fun createTabs(context: Context,
                   activity: AppCompatActivity,
                   tabs: List<TabsDecorator.Tab>): TabsDecorator {
        // initialTab is not passed, so its default of 0 selects the first tab.
        return TabsDecorator(
                context = context,
                fragmentManager = activity.supportFragmentManager,
                tabs = tabs
        )
    }

    @Provides
    fun createChain(tabsDecorator: TabsDecorator): TabsDecoratorChain {
        return TabsDecoratorChain(tabsDecorator)
    }
}
