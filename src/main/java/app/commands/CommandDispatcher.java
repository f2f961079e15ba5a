/*
 * Routes event requests to subscriber methods held in a HandlerRegistry. register scans a sink
 * with HandlerLookup and adds the handlers that are top-level or already listed under their parent
 * key. resolve looks up the handlers for a request's key, drops inactive ones and those failing a
 * ConditionProvider check, and invokes the rest by reflection, storing each return value on the
 * request. Parameterized keys can also go to a LegacyDispatcher through dispatch and unsubscribe,
 * while post and request keep a plain property map for no-arg keys. Handlers run only after
 * setActive(true) and while the component is enabled; destroy fires modulesOnDestroy in reverse
 * order before replacing the registry.
 */
package app.commands;

import com.quanorix.framework.components.BaseComponent;
import com.quanorix.framework.proguard.KeepForTests;

import app.perf.LockTimer;
import app.perf.TagTimer;
import app.perf.TagTimer.WatchCategory;
import events.BaseEventKey;
import events.EmptyParams;
import events.EventKey;
import events.EventRequest;
import events.EventSubscriber;
import events.LegacyEventHandler;
import events.LegacyEventSink;
import events.ModuleEvents;
import events.ParamEventKey;
import events.NoArgEventKey;
import guard.DispatchGuard;

import app.logging.Logger;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Command dispatcher that handles registration (and unregistration) of event/command subscribers
 *
 */
public class CommandDispatcher extends BaseComponent implements LegacyEventHandler, ComponentDispatcher {
	private HandlerLookup lookup = new HandlerLookup();
	private HandlerRegistry registry = new HandlerRegistry();
	/**
	 * Looked up by key class in getSingleton and unregisterHandler; releaseHandlers removes every
	 * entry whose value is an instance of the released class, using iterator removal.
	 */
	private Map<Object, SingletonHandler> singletons = new ConcurrentHashMap<>();
	/**
	 * One value per no-arg key; a later post for the same key replaces the earlier value.
	 */
	private Map<NoArgEventKey, Object> properties = new HashMap<>();
	/**
	 * Incremented once per resolve call that finds at least one handler to run.
	 */
	private long dispatchCount = 0;
	/**
	 * Incremented once per invocation attempt, including attempts that throw.
	 */
	private long invocationCount = 0;
	/**
	 * Keyed by ConditionSpec.getProviderKey(); a spec whose key has no provider here makes its
	 * handler fail the condition check.
	 */
	private Map<Object, ConditionProvider> conditionProviders = new HashMap<>();
	private LegacyDispatcher legacyDispatcher = new LegacyDispatcher(this);
	private Map<String, List<HandlerInfo>> cache = new ConcurrentHashMap<>();
	/**
	 * Starts false, so until setActive(true) resolve only logs a warning and destroy skips the
	 * destroy event.
	 */
	private boolean active = false;

	/**
	 * Skontroluje všetky kritériá pre daný handler, ktoré môže mať obsiahnuté v zázname o handleri
	 * 
	 * @param handler cieľový handler
	 * @return všetky kritériá splnené
	 */
	private boolean checkConditions(HandlerInfo handler) {
		// A null list means the handler is unconditional; otherwise every spec must pass, and the
		// first failing one ends the loop.
		List<ConditionSpec> conditions = handler.getConditions();
		if (conditions != null) {
			for (ConditionSpec condSpec : conditions) {
				if (!checkCondition(handler, condSpec))
					return false;
			}
		}
		return true;
	}

	/**
	 * Skontroluje splnenie jednej podmienky pre cieľový handler
	 * 
	 * @param handler target handler
	 */
	private boolean checkCondition(HandlerInfo handler, ConditionSpec condSpec) {
		// Specs are ANDed but the values inside one spec are ORed: values ["a", "b"] pass if the
		// provider matches either. A missing or disabled provider fails the spec and logs the
		// subscriber class, method name and provider key.
		ConditionProvider provider = conditionProviders.get(condSpec.getProviderKey());
		if (provider == null) {
			Logger.error(this.getClass(), "f802ce00060c3a0c1f6e6d1d019fb3816dac87f1441e57f7a8bf3c4d2abd5982", handler.getSubscriber().getClass(),
					"28842edca53015a6f32dc01e98d628ec0d6a68cfb3efe21a055eb4fdc53a5d7e", handler.getMethod().getName(), "f8d8247481885f1c89192b65b37dd7427740012af1e24ded5d2c5cbfcaf525fb",
					condSpec.getProviderKey());
			return false;
		}
		if (!provider.isEnabled()) {
			Logger.error(this.getClass(), "f802ce00060c3a0c1f6e6d1d019fb3816dac87f1441e57f7a8bf3c4d2abd5982", handler.getSubscriber().getClass(),
					"28842edca53015a6f32dc01e98d628ec0d6a68cfb3efe21a055eb4fdc53a5d7e", handler.getMethod().getName(), "43cf0aeff4ab75cd3743a27e73a8a40edf412ae3276be5abf38652c9c7136f59",
					condSpec.getProviderKey());
			return false;
		}
		for (String value : condSpec.getValues()) {
			if (provider.matches(value))
				return true;
		}
		return false; // if empty
	}

	/**
	 * Nájde handlery pre požiadavku
	 * 
	 * @param request požiadavka
	 * @return zoznam relevantných handlerov (podľa eventkey typu),
	 */
	private List<HandlerInfo> resolveCommands(EventRequest request) {
		List<HandlerInfo> result = null;
		BaseEventKey baseKey = request.getKey();
		request.getCallback();
		// Set when a handler exists but was filtered out, so checkResolved does not report the key
		// as unhandled.
		boolean handlerFoundFilter = false;
		result = registry.getHandlers(request.getKey());
		List<HandlerInfo> finalResult = null;
		if (result != null) {
			// A fresh list is built, so callers may reorder it without touching the registry's
			// list.
			finalResult = new ArrayList<>(result.size());
			for (HandlerInfo h : result) {
				if (isActive(h)) {
					finalResult.add(h);
				} else {
					handlerFoundFilter = true;
				}
			}
		}
		checkResolved(baseKey, null, finalResult, handlerFoundFilter);
		return finalResult;
	}

	private boolean isActive(HandlerInfo h) {
		// The active flag is checked first, so conditions are evaluated only for handlers switched
		// on.
		return h.isActive() && checkConditions(h);
	}

	private boolean isAllowed(HandlerInfo h) {
		// A nested handler is kept only when the registry already lists it under its parent key.
		return h.isTopLevel() || ListHelper.contains(registry.getHandlers(h.getParentKey()), h);
	}

	/**
	 * Registers those handlers of the subscriber that pass isAllowed.
	 * 
	 * @param handler ojekt handlera, resp. subscribera
	 * @param cmds zoznam všetkých handlerov objektu
	 */
	private void registerAllowed(EventSubscriber handler, List<HandlerInfo> cmds) {
		List<HandlerInfo> resultCmds = cmds.stream().filter(h -> isAllowed(h)).collect(Collectors.toList());
		registry.addAll(handler, resultCmds);
	}

	/**
	 * Releases all handlers of the specified class
	 */
	private boolean releaseHandlers(Class hdlClass) {
		TagTimer.start(WatchCategory.CORE, "HANDLER_RELEASE");
		boolean result = false;

		// Both branches run when the class implements both interfaces; the result is true if
		// either removed something.
		if (EventSubscriber.class.isAssignableFrom(hdlClass)) {
			result = registry.removeByClass(hdlClass);
		}
		if (SingletonHandler.class.isAssignableFrom(hdlClass)) {
			for (Iterator<Map.Entry<Object, SingletonHandler>> i = singletons.entrySet().iterator(); i.hasNext();) {
				Map.Entry<Object, SingletonHandler> entry = i.next();
				SingletonHandler handler = entry.getValue();
				if (hdlClass.isInstance(handler)) {
					i.remove();
					result = true;
				}
			}
		}
		TagTimer.stop(WatchCategory.CORE, "HANDLER_RELEASE");
		return result;
	}

	private void checkResolved(BaseEventKey baseKey, CommandSource originator, List<HandlerInfo> hdls, boolean handlerFoundFilter) {
		// Broadcast keys accept any number of handlers. Other keys expect exactly one: none found
		// with none filtered logs an error, and more than one logs an error with the list.
		if (baseKey.isBroadcast()) { // all subscribers
			if (!handlerFoundFilter && hdls != null) {
				if (hdls.size() > 1) {
					// this is normal situation
				}
			}
		} else {
			if ((hdls == null || hdls.size() == 0) && !handlerFoundFilter) {
				Logger.error(this.getClass(), "54cb4aa6aacee90de197f71c4031767c83e34ea5bfb10fca42cd88bc05e8c999", baseKey);
			} else if (hdls.size() > 1) {
				Logger.error(CommandDispatcher.class, "34711679d4b61fa72f4e2b6adce11325783c41bef03929b0140bc02f620d4840", baseKey, "ffb6bdc0091c965c9bd937ff2f81857f7cb42b799309ca2b9703094e98d3546a",
						hdls);
			}
		}
	}

	@Override
	public void dispatch(EventRequest request)
	{
		// Only parameterized keys reach the legacy dispatcher; other keys are logged and dropped.
		if (request.getKey() instanceof ParamEventKey) {
			legacyDispatcher.dispatch(request);
		} else {
			Logger.warn(this.getClass(), "f225f19830857551bb9d66e8b5011d4d06644b8be3d1fb3ab6c6f83c6113f0c5");
		}
	}

	@Override
	public <T> void post(NoArgEventKey key, T property)
	{
		properties.put(key, property);
	}

	@Override
	public void unregister(LegacyEventSink hdl)
	{
		TagTimer.start(WatchCategory.CORE, "HANDLER_RELEASE");
		registry.remove(hdl);
		TagTimer.stop(WatchCategory.CORE, "HANDLER_RELEASE");
	}

	protected void checkDispatchGuard(EventRequest request)
	{
		// The guard result only decides whether an error is logged; dispatch continues either way.
		if (!DispatchGuard.check())
			Logger.error(this.getClass(), "3d8aa1b7c3a1e26f694e4ab6b0f0c4cecf8c61fc1137807a40edd55025dd6b40", request.getKey());
	}

	protected void invokeHandler(EventRequest request, HandlerInfo handler)
	{
		EventKey baseKey = request.getKey();
		try {
			invocationCount++;
			LockTimer lck = new LockTimer(baseKey.getName() + " for " + handler.getSubscriber().getClass().getSimpleName());
			// Four call shapes: with EmptyParams or skipsParams the method gets just the request
			// or no arguments, otherwise the request and the value or just the value. The return
			// value overwrites the request data, so with several handlers the last one's result
			// remains.
			if (baseKey.getParamType().equals(EmptyParams.class) || handler.skipsParams()) {
				if (handler.wantsRequest()) {
					request.setData(handler.getMethod().invoke(handler.getSubscriber(), request));
				} else {
					request.setData(handler.getMethod().invoke(handler.getSubscriber(), (Object[]) null));
				}
			} else {
				if (handler.wantsRequest()) {
					request.setData(handler.getMethod().invoke(handler.getSubscriber(), request, request.getValue()));
				} else {
					request.setData(handler.getMethod().invoke(handler.getSubscriber(), request.getValue()));
				}
			}
			lck.finish();

		} catch (InvocationTargetException e) {
			// Reflection wraps the handler's own exception, so the target is logged when present.
			// Exceptions are swallowed here, letting the next handler still run.
			Logger.error(this.getClass(), "dispatchCommand() exception during invocation of command handler:", baseKey, handler, e.getTargetException() != null ? e.getTargetException() : e);
		} catch (Exception e) {
			Logger.error(this.getClass(), "191a6878a98f3e4da99733d4035a25a807337048829dd460de200bacc71fa047", baseKey, handler, e);
		}
	}

	@Override
	public <T> T request(NoArgEventKey baseKey)
	{
		// containsKey is used so a key posted with null still returns null; an unposted key
		// reaches throw null, which raises a NullPointerException.
		if (properties.containsKey(baseKey)) {
			return (T) properties.get(baseKey);
		}
		throw null;
	}

	/**
	 * Handlers run only while the dispatcher is active; the component manager activates it when it
	 * registers it.
	 */
	public void setActive(boolean active)
	{
		this.active = active;
	}

	/**
	 * Conditions naming the key are checked by this provider.
	 */
	public void addConditionProvider(Object key, ConditionProvider provider)
	{
		// Replaces any provider already stored under the same key.
		conditionProviders.put(key, provider);
	}

	public SingletonHandler getSingleton(Class key)
	{
		return singletons.get(key);
	}

	@KeepForTests
	public boolean releaseClass(Class<? extends LegacyHandler> hdlClass)
	{
		return releaseHandlers(hdlClass);
	}

	@KeepForTests
	public void unregister(TypedHandler handler)
	{
		unregisterHandler(handler);

	}

	@KeepForTests
	public void unregisterHandler(HandlerBase handler)
	{
		TagTimer.start(WatchCategory.CORE, "HANDLER_RELEASE");
		if (handler instanceof EventSubscriber) {
			registry.remove((EventSubscriber) handler);
		}
		if (handler instanceof SingletonHandler) {
			Class key = ((SingletonHandler) handler).getKeyClass();
			SingletonHandler old = singletons.get(key);
			// Removes the entry only if this exact instance is stored, so unregistering an old
			// handler leaves a newer one under the same key class in place.
			if (old == handler) {
				singletons.remove(key);
			}
		}
		TagTimer.stop(WatchCategory.CORE, "HANDLER_RELEASE");
	}

	@Override
	public EventRequest resolve(EventRequest request)
	{
		// Checks run in order: enabled, guard (log only), then active. The request is always
		// returned, with its data unchanged when no handler runs.
		if (isEnabled()) {
			checkDispatchGuard(request);
			if (active) {
				List<HandlerInfo> targets = resolveCommands(request);
				if (targets != null && targets.size() > 0) {
					dispatchCount++;
					EventKey ek = request.getKey();
					// Timer tag is "E:" for parameterized keys and "C:" otherwise, so a no-arg key
					// named save times as "C:save".
					String msg = ek instanceof ParamEventKey ? "E:" : "C:";
					msg += ek.getName();
					TagTimer.start(TagTimer.WatchCategory.COMMAND, msg);

					for (HandlerInfo hdl : targets) {
						invokeHandler(request, hdl);
					}
					TagTimer.stop(TagTimer.WatchCategory.COMMAND, msg);
				}
			} else {
				Logger.warn(this.getClass(), "3467982714b10c2dd882dc4048a6b3b8132164690178988100f83259bfb7530d");
			}
		} else {
			Logger.warn(this.getClass(), "6ae339b8067d560dbae7e03e13ac3de36081b1c54f246f8cdb6652f96a832ab2");
		}
		return request;
	}

	@Override
	public void subscribe(EventSubscriber subscriber, BaseEventKey key, boolean active)
	{
		// Only toggles an existing handler's flag and never creates one; the parameter shadows the
		// dispatcher's own active field.
		HandlerInfo handler = registry.find(subscriber, key);
		if (handler != null) {
			handler.setActive(active);
		} else {
			Logger.error(this.getClass(), "564ad384aec77d0da427204fb9d246d31ee161ce8f358e3b39003dacbb8f6436", key, subscriber);
		}
	}

	@Override
	public void destroy() {
		// Destroy handlers run in the reverse of the order resolveCommands returns them.
		if (isEnabled() && active) {
			EventRequest destroyEvent = new EventRequest(ModuleEvents.modulesOnDestroy);
			List<HandlerInfo> resolved = resolveCommands(destroyEvent);
			if (resolved != null) {
				List<HandlerInfo> targets = new ArrayList<>(resolved);
				Collections.reverse(targets);
				for (HandlerInfo hdl : targets) {
					invokeHandler(destroyEvent, hdl);
				}
			}
		}
		super.destroy();
		// A fresh registry drops every registered handler after super.destroy().
		registry = new HandlerRegistry();
		legacyDispatcher.destroy();
	}

	/**
	 * Passes the request to the legacy dispatcher; only parameterized event keys are accepted
	 * @param request
	 */
	@Override
	public void unsubscribe(EventRequest request) {
		if (request.getKey() instanceof ParamEventKey) {
			legacyDispatcher.unsubscribe(request);
		} else {
			Logger.warn(this.getClass(), "f225f19830857551bb9d66e8b5011d4d06644b8be3d1fb3ab6c6f83c6113f0c5");
		}
	}

	@Override
	public void register(LegacyEventSink hdl) {
		TagTimer.start(WatchCategory.CORE, "GUI_EVENT_HANDLER_REGISTRATION");
		// Recursive scan of the sink; the found handlers are then filtered by isAllowed before
		// registration.
		ScanRequest request = new ScanRequest(lookup, hdl, null, null);
		request.setRecursive(true);
		registerAllowed(hdl, request.scan());
		TagTimer.stop(WatchCategory.CORE, "GUI_EVENT_HANDLER_REGISTRATION");
	}

	/**
	 * Register more event handler for for specified event key (in addition to existing event key). The event listener should be already registered for the basic event
	 * key.
	 * 
	 * @param handler event listener
	 * @param originalEventKey base event key of existing listener
	 * @param additionalEventKeys additional event keys
	 */
	@Override
	public void subscribeAll(EventSubscriber handler, EventKey originalEventKey, BaseEventKey... additionalEventKeys) {
		HandlerInfo originalCommand = null;
		// The original handler is found by identity of its subscriber among the handlers for the
		// original key.
		List<HandlerInfo> availableCommands = registry.getHandlers(originalEventKey);

		if (availableCommands != null) {
			for (HandlerInfo cmd : availableCommands) {
				if (cmd.getSubscriber() == handler) {
					originalCommand = cmd;
					break;
				}
			}
			if (originalCommand != null) {
				// adding additional event command keys

				boolean typesDiffer = false;
				// Types are compared by reference. If any extra key's parameter or result type
				// differs, all added handlers skip parameters: original param String and one extra
				// key with Integer makes every new handler get no value, even those whose types
				// match.
				for (EventKey evKey : additionalEventKeys) {
					if ((evKey.getParamType() != originalEventKey.getParamType()) || (evKey.getResultType() != originalEventKey.getResultType())) {
						typesDiffer = true;
						break;
					}
				}
				for (BaseEventKey oneEventKey : additionalEventKeys) {
					HandlerInfo.Builder hBuilder = new HandlerInfo.Builder();
					originalCommand.getEventKey();
					// Each new handler reuses the original method, conditions and wantsRequest
					// flag and starts active.
					HandlerInfo builtHandler = hBuilder.subscriber(null, handler).key(oneEventKey).method(originalCommand.getMethod()).conditions(originalCommand.getConditions()).active(true).wantsRequest(originalCommand.wantsRequest())
							.skipParams(typesDiffer).build();
					registry.add(builtHandler);
				}
			} else {
				Logger.error(this.getClass(), "e70ba2b0035376331a20a763dc6370ef518d71b28b6d7b271e87fc75facce92d", handler, originalEventKey);
			}
		} else {
			Logger.error(this.getClass(), "f1cedf1a2037e0cd271077b92d4bdecea719737f232d947ed05f3931b9b47c79", originalEventKey);
		}
	}

}
