/*
 * Empty marker interface, with no members, that item types can implement.
 */
package com.evvolix.mylibrary.common

interface GenericItem {
}
