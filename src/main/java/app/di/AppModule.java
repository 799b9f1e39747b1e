/*
 * Registers the Context given at construction in the container object passed to invoke. invoke
 * builds one definition whose producer is a ContextDefinition and wraps it in a single factory.
 * That factory is stored under a key built from the Context class and the qualifier. The same
 * factory is then stored again under a key for Application, which ties both types to one
 * definition.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.o0_2;

import kotlin.collections.CollectionsKt;
import gc.q_2;

import of.c_2;

public final class AppModule extends rc.h_2 implements qc.l_2 {
  public final Context context;

  public AppModule(Context context) {
    super(1);
    this.context = context;
  }

  @Override
  public final Object invoke(Object obj) {
    // The producer ignores both of its arguments and always hands back this module's context
    // field.
    ContextDefinition contextDefinition = new ContextDefinition(context);
    sf.b_2 qualifier = tf.a_2.f;
    q_2 secondaryTypeInstanceHolder = q_2.w;
    mf.a_2 beanDefinition = new mf.a_2<>(qualifier, rc.u_2.a(Context.class),
            null, contextDefinition, 1, secondaryTypeInstanceHolder);
    String key = o0_2.f(beanDefinition.b, null, qualifier);
    // A single factory object serves both registrations below, so the Context key and the
    // Application key lead to the same definition.
    c_2 instanceFactory = new c_2<>(beanDefinition);
    ((qf.a_2)obj).a(key, instanceFactory, false);
    if(((qf.a_2)obj).a) {
      ((qf.a_2)obj).b.add(instanceFactory);
    }
    // The same single Context instance is also bound as Application
    kotlin.reflect.KClass applicationClass = rc.u_2.a(Application.class);
    // Application is added to the definition's secondary type list before the second key is built.
    // The second key is built from the definition's own fields rather than the local qualifier
    // variable, and it is registered with true where the first used false.
    beanDefinition.f = CollectionsKt.plus(beanDefinition.f, applicationClass);
    ((qf.a_2)obj).a(o0_2.f(applicationClass, beanDefinition.c, beanDefinition.a_5), instanceFactory, true);
    return fc.n.a;
  }
}
