package com.quanorix.app.esethome.main;

import com.quanorix.framework.components.ComponentEntryPoints;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponent;
import app.di.ActivityRetainedEntryPointHolder;
import app.di.ServiceComponentManager;
import navigation.NavigationEntryPoint;
import app.productname.ProductNameEntryPoint;
import settings.SettingsEntryPoint;
import dagger.hilt.components.SingletonComponent;
import startup.ApplicationEntryPoint;

/**
 * Collects the application-scope entry points, including MainApplicationInjector and
 * SingletonComponent, so the root component satisfies each of them.
 */
public abstract class ApplicationComponent implements MainApplicationInjector, ProductNameEntryPoint, NavigationEntryPoint, ComponentEntryPoints, SettingsEntryPoint, ApplicationEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, ActivityRetainedEntryPointHolder, ServiceComponentManager.ServiceComponentEntryPoint, SingletonComponent, GeneratedComponent {
}
