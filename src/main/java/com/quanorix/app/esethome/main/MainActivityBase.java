package com.quanorix.app.esethome.main;

import com.quanorix.framework.components.ComponentEntryPoints;

import dagger.hilt.android.flags.FragmentGetContextFix;

import generated.ComponentMarker;
import app.di.ActivityRetainedEntryPointHolder;
import app.di.ServiceComponentManager;
import navigation.NavigationEntryPoint;
import app.productname.ProductNameEntryPoint;
import settings.SettingsEntryPoint;
import singleton.ApplicationComponent;
import startup.ApplicationEntryPoint;

/**
 * Despite the name, it collects application-scope entry points, including MainApplicationInjector
 * and ApplicationComponent, so the root component satisfies each of them.
 */
public abstract class MainActivityBase implements MainApplicationInjector, ProductNameEntryPoint, NavigationEntryPoint, ComponentEntryPoints, SettingsEntryPoint, ApplicationEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, ActivityRetainedEntryPointHolder, ServiceComponentManager.ServiceComponentEntryPoint, ApplicationComponent, ComponentMarker {
}
