/*
 * Defines the module lifecycle event keys. Each key is built when the class initialises, and
 * BaseEventKey's constructor registers it with HandlerLookup at that moment. EventNames holds
 * their string names.
 */
package events;

public abstract class ModuleEvents extends EventKeys {

  public static final ParamEventKey modulesInit = forName(EventNames.modulesInit);
  @Deprecated
  public static final ParamEventKey asyncModulesInit = forName(EventNames.asyncModulesInit);
  @Deprecated
  public static final ParamEventKey asyncModulesInitFinished = forName(EventNames.asyncModulesInitFinished);
  public static final ParamEventKey modulesOnDestroy = forName(EventNames.modulesOnDestroy);


  public interface EventNames {
    String modulesInit = "MODULES_INIT";
    @Deprecated
    String asyncModulesInit = "ASYNC_MODULES_INIT";
    @Deprecated
    String asyncModulesInitFinished = "ASYNC_MODULES_INIT_FINISHED";
    String modulesOnDestroy = "MODULES_ON_DESTROY";
  }

}
