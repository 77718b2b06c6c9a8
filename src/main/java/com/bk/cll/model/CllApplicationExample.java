/*
 * Empty subclass of BaseCllApplicationExample; it inherits all behavior and adds no members.
 */
package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllApplicationExample;

public class CllApplicationExample extends BaseCllApplicationExample {
}
