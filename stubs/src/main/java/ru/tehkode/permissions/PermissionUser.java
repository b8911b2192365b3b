// Stand-in for PermissionsEx's PermissionUser.
package ru.tehkode.permissions;

import java.util.HashSet;
import java.util.Set;

public class PermissionUser {
	private final Set<String> groups = new HashSet<>();
	private String prefix = "";
	private String suffix = "";

	/**
	 * Checks only directly added groups; PermissionsEx's inGroup also counts inherited groups.
	 */
	public boolean inGroup(String group) {
		return groups.contains(group);
	}

	public void addGroup(String group) {
		groups.add(group);
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
}
