//Stand-in for ProvidersLib's Providers service: one Guice injector
package eu.evtetia.providerslib.api;

import com.google.inject.Injector;

public record Providers(Injector getInjector){
}
