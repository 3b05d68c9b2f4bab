function createButton() {
	return '<button name="Button">Button</button>';
}

function createTextBox() {
	return '<input type="text" name="TextBox">';
}

function createLink() {
	return '<a href="#" name="Link">Link</a>';
}

function createParagraph() {
	return '<p name="Paragraph">Paragraph</p>';
}
