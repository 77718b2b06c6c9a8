/*
 * Empty subclass of BaseCllFilesExample; it inherits all behavior and adds no members.
 */
package com.bk.cll.model;

import com.bk.cll.model.base.BaseCllFilesExample;

public class CllFilesExample extends BaseCllFilesExample {
}
