/*
 * Files service adding a lookup of one file record by type.
 */
package com.bk.cll.service;

import com.bk.cll.model.CllFiles;
import com.bk.cll.model.CllFilesExample;
import com.bk.common.entity.GenericService;

public interface CllFilesService extends GenericService<CllFiles, CllFilesExample, String> {
    CllFiles selectLastUploadByType(String type);
}
