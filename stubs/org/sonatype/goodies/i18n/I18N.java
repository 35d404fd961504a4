// Stand-in for the host's i18n: each bundle method answers its @DefaultMessage text.
package org.sonatype.goodies.i18n;

import java.lang.reflect.Proxy;

public final class I18N
{
  public static <T> T create(final Class<T> type) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
        (proxy, method, args) -> method.getAnnotation(MessageBundle.DefaultMessage.class).value()));
  }
}
