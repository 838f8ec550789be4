/*
 * Chooses the Main dispatcher once, while the class initializes. It loads every
 * MainDispatcherFactory service visible to the factory class's class loader and picks the one with
 * the highest load priority. It then asks that factory to create the dispatcher, passing the full
 * list of factories. If no factory exists, the factory returns null, or creation throws, class
 * initialization fails.
 */
package app.coroutines;

import coroutines.DispatchContext;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import app.bridge.AppInitializer;

import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcher {
   public static final DispatchContext mainDispatcher;

   static {
      AppInitializer.ensureInitialized();
      new MainDispatcher();
      // Forces static initialization before loading the factories
      int initialized = LanmeRaAgentResponse.initialized;
      Object selected = null;
      String fastServiceLoader = null;

      try {
         // A security manager may refuse to let the property be read; the exception is swallowed
         // and the property is treated as absent.
         fastServiceLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
      } catch (SecurityException ignored) {
      }

      if (fastServiceLoader != null) {
         Boolean.parseBoolean(fastServiceLoader);
      }

      List factories = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));
      Iterator iterator = ((Iterable)factories).iterator();
      if (iterator.hasNext()) {
         selected = iterator.next();
         if (iterator.hasNext()) {
            // Only a strictly higher priority replaces the current choice, so the earliest factory
            // wins a tie: priorities 0, 2, 2 select the second factory.
            int maxPriority = ((MainDispatcherFactory)selected).getLoadPriority();

            do {
               Object result = iterator.next();
               MainDispatcherFactory f = (MainDispatcherFactory)result;
               int priority = f.getLoadPriority();
               if (maxPriority < priority) {
                  selected = result;
                  maxPriority = priority;
               }
            } while(iterator.hasNext());
         }
      }

      MainDispatcherFactory factory = (MainDispatcherFactory)selected;
      DispatchContext dispatcher = null;
      if (factory != null) {
         try {
            dispatcher = factory.createDispatcher(factories);
         } catch (Throwable e) {
            // The factory gets a chance to react before the original error propagates unchanged.
            factory.hintOnError();
            throw e;
         }
      }

      // Reached either when no factory was found or when the chosen factory returned null.
      if (dispatcher == null) {
         throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
      }

      mainDispatcher = dispatcher;
   }

   private MainDispatcher() {
   }
}
