/*
 * Empty final class in the dao package that declares no members.
 */
package com.zenvavio.lib.dao;

public final class Manifest {
}
