/*
 * Adds nothing to GenericMapper; fixes its types to CllFiles, CllFilesExample and String.
 */
package com.bk.cll.mapper;

import com.bk.cll.model.CllFiles;
import com.bk.cll.model.CllFilesExample;
import com.bk.common.entity.GenericMapper;

public interface CllFilesMapper extends GenericMapper<CllFiles, CllFilesExample, String> {
}
