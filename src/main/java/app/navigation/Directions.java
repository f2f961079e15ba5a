/*
 * Builds navigation directions. actionHome, actionBack, actionSettings and defaultPage return
 * ActionOnlyNavDirections that carry only an id from ViewIds and no arguments. openExternalLink
 * and showError return the two nested classes, which keep their arguments in a private map and
 * hand them over as a Bundle through getArguments. Those two classes compare equal when their
 * arguments and action id match. Every factory call returns a new object.
 */
package app.navigation;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public abstract class Directions {
	public static NavDirections actionHome() {
		return new ActionOnlyNavDirections(ViewIds.actionHome);
	}

	/**
	 * Throws IllegalArgumentException at once if externalUrl is null, because the constructor
	 * checks it.
	 */
	public static OpenExternalLinkAction openExternalLink(Uri externalUrl) {
		return new OpenExternalLinkAction(externalUrl);
	}

	public static NavDirections actionBack() {
		return new ActionOnlyNavDirections(ViewIds.actionBack);
	}

	public static NavDirections actionSettings() {
		return new ActionOnlyNavDirections(ViewIds.actionSettings);
	}

	public static NavDirections defaultPage() {
		return new ActionOnlyNavDirections(ViewIds.defaultPage);
	}

	public static ShowErrorAction showError(String title, String description) {
		return new ShowErrorAction(title, description);
	}

	/**
	 * Carries one argument, a Uri under the key externalUrl. The constructor rejects null and no
	 * method removes the key, so after construction the map always holds a non-null Uri.
	 */
	public static class OpenExternalLinkAction implements NavDirections {
		/**
		 * The keys are the same strings used as Bundle keys in getArguments(); the getters, equals and
		 * hashCode all read back from this map.
		 */
		private final HashMap arguments = new HashMap();

		private OpenExternalLinkAction(Uri externalUrl) {
			if (externalUrl == null) {
				throw new IllegalArgumentException("Argument \"externalUrl\" is marked as non-null but was passed a null value.");
			} else {
				this.arguments.put("externalUrl", externalUrl);
			}
		}

		@Override
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			if (this.arguments.containsKey("externalUrl")) {
				Uri externalUrl = (Uri) this.arguments.get("externalUrl");
				// android.net.Uri implements Parcelable, so this test is false and the Uri goes
				// into the Bundle through putParcelable under "externalUrl".
				if (!Parcelable.class.isAssignableFrom(Uri.class) && externalUrl != null) {
					if (Serializable.class.isAssignableFrom(Uri.class)) {
						__result.putSerializable("externalUrl", (Serializable) Serializable.class.cast(externalUrl));
					} else {
						throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
					}
				} else {
					__result.putParcelable("externalUrl", (Parcelable) Parcelable.class.cast(externalUrl));
				}
			}

			return __result;
		}

		@Override
		public int getActionId() {
			// This id takes part in equals and hashCode. Reassigning ViewIds.openExternalLink changes both
			// for actions that already exist.
			return ViewIds.openExternalLink;
		}

		public Uri getExternalUrl() {
			return (Uri) this.arguments.get("externalUrl");
		}

		@Override
		public boolean equals(Object object) {
			// Two actions are equal when they are the same class, hold equal Uris by Uri.equals
			// and have the same action id. Because getClass is compared, a subclass instance never
			// equals a parent instance.
			if (this == object) {
				return true;
			} else if (object != null && this.getClass() == object.getClass()) {
				OpenExternalLinkAction that = (OpenExternalLinkAction) object;
				if (this.arguments.containsKey("externalUrl") != that.arguments.containsKey("externalUrl")) {
					return false;
				} else {
					if (this.getExternalUrl() != null) {
						if (!this.getExternalUrl().equals(that.getExternalUrl())) {
							return false;
						}
					} else if (that.getExternalUrl() != null) {
						return false;
					}

					return this.getActionId() == that.getActionId();
				}
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			int __result = 1;
			// Combines the Uri hash and the action id as 31 * (31 + urlHash) + actionId. These are
			// the fields equals compares, so equal actions always share a hash.
			__result = 31 * __result + (this.getExternalUrl() != null ? this.getExternalUrl().hashCode() : 0);
			__result = 31 * __result + this.getActionId();
			return __result;
		}

		@Override
		public String toString() {
			return "OpenExternalLink(actionId=" + this.getActionId() + "){externalUrl=" + this.getExternalUrl() + "}";
		}
	}

	/**
	 * Carries two strings, title and description, both required to be non-null by the constructor.
	 */
	public static class ShowErrorAction implements NavDirections {
		private final HashMap arguments = new HashMap();

		/**
		 * title is checked first: when both are null, the message names title and description is
		 * never looked at.
		 */
		private ShowErrorAction(String title, String description) {
			if (title == null) {
				throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
			} else {
				this.arguments.put("title", title);
				if (description == null) {
					throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
				} else {
					this.arguments.put("description", description);
				}
			}
		}

		@Override
		public Bundle getArguments() {
			// Both strings go in under the same keys as the map, "title" and "description", so the
			// receiving side reads them back with those keys.
			Bundle __result = new Bundle();
			if (this.arguments.containsKey("title")) {
				String title = (String) this.arguments.get("title");
				__result.putString("title", title);
			}

			if (this.arguments.containsKey("description")) {
				String description = (String) this.arguments.get("description");
				__result.putString("description", description);
			}

			return __result;
		}

		@Override
		public int getActionId() {
			return ViewIds.showError;
		}

		public String getDescription() {
			return (String) this.arguments.get("description");
		}

		public String getTitle() {
			return (String) this.arguments.get("title");
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			} else if (object != null && this.getClass() == object.getClass()) {
				ShowErrorAction that = (ShowErrorAction) object;
				// Equal means the same class, equal title, equal description and the same action
				// id, with each string compared by String.equals.
				if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
					return false;
				} else {
					if (this.getTitle() != null) {
						if (!this.getTitle().equals(that.getTitle())) {
							return false;
						}
					} else if (that.getTitle() != null) {
						return false;
					}

					if (this.arguments.containsKey("description") != that.arguments.containsKey("description")) {
						return false;
					} else {
						if (this.getDescription() != null) {
							if (!this.getDescription().equals(that.getDescription())) {
								return false;
							}
						} else if (that.getDescription() != null) {
							return false;
						}

						return this.getActionId() == that.getActionId();
					}
				}
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			int __result = 1;
			// Worked example: title "a" (hash 97), description "b" (hash 98) and action id 5 give
			// 31 + 97 = 128, then 128 * 31 + 98 = 4066, then 4066 * 31 + 5 = 126051.
			__result = 31 * __result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
			__result = 31 * __result + (this.getDescription() != null ? this.getDescription().hashCode() : 0);
			__result = 31 * __result + this.getActionId();
			return __result;
		}

		@Override
		public String toString() {
			return "ShowError(actionId=" + this.getActionId() + "){title=" + this.getTitle() + ", description=" + this.getDescription() + "}";
		}
	}
}
