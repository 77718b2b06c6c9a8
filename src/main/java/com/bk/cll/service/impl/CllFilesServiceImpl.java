/*
 * Spring service bean for loan attachment records. It adds a lookup of the most recently created
 * file of a given type to the inherited CRUD. When no file of that type exists it returns an empty
 * entity, never null.
 */
package com.bk.cll.service.impl;

import com.bk.cll.mapper.CllFilesMapper;
import com.bk.cll.model.CllFiles;
import com.bk.cll.model.CllFilesExample;
import com.bk.cll.service.CllFilesService;
import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 贷款附件表Service服务层
 */

@Service("cllFilesService")
public class CllFilesServiceImpl extends
		GenericServiceImpl<CllFiles, CllFilesExample, String> implements
		CllFilesService {

	@SuppressWarnings("unused")
	private final static Logger LOGGER = LoggerFactory
			.getLogger(CllFilesServiceImpl.class);

	@Autowired
	private CllFilesMapper cllFilesMapper;

	/**
	 * Mapper used by the inherited generic operations and by selectLastUploadByType.
	 */
	@Override
	protected GenericMapper<CllFiles, CllFilesExample, String> getGenericMapper() {
		return cllFilesMapper;
	}

	/**
	 * Sorts the matches by create_date, newest first, and takes the top row. With no files of the
	 * type, it returns a new empty CllFiles, so callers must not treat its fields as a stored
	 * upload.
	 */
	@Override
	public CllFiles selectLastUploadByType(String type) {
		CllFilesExample cllFilesExample = new CllFilesExample();
		cllFilesExample.createCriteria().andTypeEqualTo(type);
		cllFilesExample.setOrderByClause("create_date desc");
		List<CllFiles> list = cllFilesMapper.selectByExample(cllFilesExample);
		return list.isEmpty() ? new CllFiles() : list.get(0);
	}
}
